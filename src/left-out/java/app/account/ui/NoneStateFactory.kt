package app.account.ui

import com.lorvaria.banksampah.utility.Helper
import runtime.NeverEqualPolicy
import snapshot.States

/**
 * Each call builds a fresh state that starts at NONE. NeverEqualPolicy counts every assignment as
 * a change, including setting NONE again.
 */
class NoneStateFactory : () -> Any {
    override fun invoke(): Any {
        val state = States.mutableState(
            Helper.ApiRequestState.NONE,
            NeverEqualPolicy.INSTANCE
        )
        return state
    }

    companion object {
        val DEFAULT = NoneStateFactory()
    }
}
