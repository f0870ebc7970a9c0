package app.trash.remote

import kotlin.jvm.internal.Lambda
import q1.f1_2

class ModeSwitchAction(
    val mode: f1_2<EditMode>,
    val target: Int
) : Lambda<Any?>(0), ib.a_2<Any?> {

    override fun invoke(): Any? {
        setMode()
        return wa.m_2.a
    }

    fun setMode() {
        // Targets 0 and 1 both give NONE; every other value, negatives included, gives ADD.
        mode.value = when (target) {
            0, 1 -> EditMode.NONE
            else -> EditMode.ADD
        }
    }
}
