/*
 * Puts the given Helper.ApiRequestState into requestState; any null or other value fails the cast
 * and leaves the state unchanged.
 */
package app.profile

import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState

class RequestStateSetter(
    val requestState: MutableState<Helper.ApiRequestState>,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val item = value as Helper.ApiRequestState

        requestState.value = item
        return Unit
    }
}
