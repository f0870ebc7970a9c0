/*
 * Builds a new mutable state set to Helper.ApiRequestState.NONE on each call. With
 * neverEqualPolicy, every write counts as a change, even one that writes the same value again.
 */
package app.account.ui

import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

class NoneStateFactory : () -> Any {
    override fun invoke(): Any {
        val state = mutableStateOf(
            Helper.ApiRequestState.NONE,
            neverEqualPolicy()
        )
        return state
    }

    companion object {
        val DEFAULT = NoneStateFactory()
    }
}
