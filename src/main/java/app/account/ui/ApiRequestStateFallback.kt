/*
 * Works the same way as ApiRequestStateDefaults: every call returns a fresh MutableState that
 * starts at NONE and is compared by structural equality.
 */
package app.account.ui

import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

object ApiRequestStateFallback : Function0<MutableState<Helper.ApiRequestState>> {
    override fun invoke(): MutableState<Helper.ApiRequestState> =
        mutableStateOf(Helper.ApiRequestState.NONE, structuralEqualityPolicy())
}
