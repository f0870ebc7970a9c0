package app.account.ui

import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState as f1_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

object ApiRequestStateDefaults : Function0<f1_2<Helper.ApiRequestState>> {
    /**
     * Supplies the request state starting at NONE before any request runs.
     */
    override fun invoke(): f1_2<Helper.ApiRequestState> =
        mutableStateOf(Helper.ApiRequestState.NONE, structuralEqualityPolicy())
}
