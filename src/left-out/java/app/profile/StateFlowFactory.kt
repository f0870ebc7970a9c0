package app.profile

import q1.f1_2
import q1.r3_2

class StateFlowFactory(val kind: Int) : kotlin.jvm.internal.k_2(0), ib.a_2 {
    companion object {
        @JvmField
        val EMPTY_STATE = StateFlowFactory(0)

        @JvmField
        val FALSE_STATE_A = StateFlowFactory(1)

        @JvmField
        val FALSE_STATE_B = StateFlowFactory(2)

        @JvmField
        val FALSE_STATE_C = StateFlowFactory(3)

        @JvmField
        val FALSE_STATE_D = StateFlowFactory(4)

        @JvmField
        val FALSE_STATE_E = StateFlowFactory(5)

        @JvmField
        val FALSE_STATE_F = StateFlowFactory(6)
    }

    /**
     * Kind 0 yields an empty-string state, and every other kind, including values above 6, yields
     * false. Each call creates a new state, so holders never share one.
     */
    fun createState(): f1_2 = when(kind) {
        0 -> tb.z_2.s("", r3_2.a)
        1 -> tb.z_2.s(java.lang.Boolean.FALSE, r3_2.a)
        2 -> tb.z_2.s(java.lang.Boolean.FALSE, r3_2.a)
        3 -> tb.z_2.s(java.lang.Boolean.FALSE, r3_2.a)
        4 -> tb.z_2.s(java.lang.Boolean.FALSE, r3_2.a)
        5 -> tb.z_2.s(java.lang.Boolean.FALSE, r3_2.a)
        else -> tb.z_2.s(java.lang.Boolean.FALSE, r3_2.a)
    }

    override fun invoke(): Any? = createState()
}
