package app.account.ui

import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState as f1_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

object ApiRequestStateFallback : Function0<f1_2<Helper.ApiRequestState>> {
    /**
     * Mirrors ApiRequestStateDefaults: request state starts at NONE.
     */
    override fun invoke(): f1_2<Helper.ApiRequestState> =
        mutableStateOf(Helper.ApiRequestState.NONE, structuralEqualityPolicy())
}
