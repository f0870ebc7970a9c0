/*
 * Factory that creates a fresh MutableState holding ApiRequestState.NONE on each call.
 */
package app.account.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.functions.Function0

private object DefaultRequestStateProvider : Function0<MutableState<Helper.ApiRequestState>> {
    override fun invoke(): MutableState<Helper.ApiRequestState> {
        // With structural equality, writing a value equal to the current one does not count as a
        // change.
        return mutableStateOf(Helper.ApiRequestState.NONE, structuralEqualityPolicy<Helper.ApiRequestState>())
    }
}
