/*
 * Creates a new MutableState holding ApiRequestState.NONE on each invocation. Structural equality
 * means writing an equal value is not treated as a change.
 */
package app.account.ui

import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

object ApiRequestStateDefaults : Function0<MutableState<Helper.ApiRequestState>> {
    override fun invoke(): MutableState<Helper.ApiRequestState> =
        mutableStateOf(Helper.ApiRequestState.NONE, structuralEqualityPolicy())
}
