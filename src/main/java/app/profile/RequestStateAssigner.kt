/*
 * Writes the incoming Helper.ApiRequestState into requestState; a null or differently typed
 * argument throws before the state is touched.
 */
package app.profile

import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState

class RequestStateAssigner(
    val requestState: MutableState<Helper.ApiRequestState>,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val state = value as Helper.ApiRequestState
        requestState.value = state
        return Unit
    }
}
