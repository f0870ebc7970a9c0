package app.profile

import com.lorvaria.banksampah.utility.Helper
import q1.f1_2

class RequestStateSetter(
    val requestState: f1_2,
) : kotlin.jvm.internal.k_2(1), ib.c_2 {
    /**
     * Throws ClassCastException when the value is not an ApiRequestState.
     */
    override fun invoke(value: Any?): Any? {
        val item = value as Helper.ApiRequestState

        requestState.value = item
        return Unit
    }
}
