package app.profile

import com.lorvaria.banksampah.utility.Helper
import q1.r3_2

class DialogStateFactory(arity: Int) : kotlin.jvm.internal.k_2(arity), ib.a_2 {
    companion object {
        @JvmField
        val DEFAULT_DIALOG = DialogStateFactory(0)
    }

    /**
     * Each call creates a new state starting at DialogState.NONE rather than sharing one.
     */
    override fun invoke(): Any? =
        tb.z_2.s(Helper.DialogState.NONE, r3_2.a)
}
