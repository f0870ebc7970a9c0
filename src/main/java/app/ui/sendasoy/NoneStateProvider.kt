/*
 * Initializer for rememberSaveable that creates a new request state set to NONE; structural
 * equality means assigning an equal value triggers no recomposition.
 */
package app.ui.sendasoy

import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

object NoneStateProvider : Function0<MutableState<Helper.ApiRequestState>> {
    override fun invoke(): MutableState<Helper.ApiRequestState> =
        mutableStateOf(Helper.ApiRequestState.NONE, structuralEqualityPolicy())
}
