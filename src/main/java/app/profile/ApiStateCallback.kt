/*
 * Publishes each API request state it is handed into the shared Compose state, replacing the
 * previous value.
 */
package app.profile

import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.utility.Helper

class ApiStateCallback(private val apiState: MutableState<Helper.ApiRequestState>) :
    (Helper.ApiRequestState) -> Unit {
    override fun invoke(resultState: Helper.ApiRequestState) {
        apiState.value = resultState
    }
}
