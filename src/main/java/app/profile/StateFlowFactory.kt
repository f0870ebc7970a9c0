/*
 * Each call creates a new Compose state with structural equality, so writing an equal value is not
 * treated as a change. Kind 0 starts from an empty string, and kinds 1 through 6, like any other
 * kind, start from Boolean.FALSE. The seven shared instances cover kinds 0 to 6.
 */
package app.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class StateFlowFactory(val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {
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
     * A new state is built on every call and never cached, so two callers invoking FALSE_STATE_A
     * get separate states.
     */
    fun createState(): MutableState<*> = when(kind) {
        0 -> mutableStateOf("", structuralEqualityPolicy())
        1 -> mutableStateOf(java.lang.Boolean.FALSE, structuralEqualityPolicy())
        2 -> mutableStateOf(java.lang.Boolean.FALSE, structuralEqualityPolicy())
        3 -> mutableStateOf(java.lang.Boolean.FALSE, structuralEqualityPolicy())
        4 -> mutableStateOf(java.lang.Boolean.FALSE, structuralEqualityPolicy())
        5 -> mutableStateOf(java.lang.Boolean.FALSE, structuralEqualityPolicy())
        else -> mutableStateOf(java.lang.Boolean.FALSE, structuralEqualityPolicy())
    }

    override fun invoke(): Any? = createState()
}
