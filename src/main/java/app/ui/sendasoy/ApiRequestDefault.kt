/*
 * Supplies a new Compose MutableState that starts at Helper.ApiRequestState.NONE each time it is
 * invoked, through one shared instance.
 */
package app.ui.sendasoy

import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.neverEqualPolicy
import kotlin.jvm.internal.Lambda

class ApiRequestDefault(arity: Int) : Lambda<MutableState<Helper.ApiRequestState>>(arity),
    Function0<MutableState<Helper.ApiRequestState>> {
    companion object {
        @JvmField val instance = ApiRequestDefault(0)
    }

    override fun invoke(): MutableState<Helper.ApiRequestState> {
        // neverEqualPolicy treats every write as a change, so writing the same state again still
        // notifies readers.
        return mutableStateOf(Helper.ApiRequestState.NONE, neverEqualPolicy())
    }
}
