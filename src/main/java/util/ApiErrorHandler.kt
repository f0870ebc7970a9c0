package util

import android.util.Log
import com.lorvaria.banksampah.data.api.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow

/** Posts a failed request to its result state, where the screens show it. */
fun handleApiError(e: Exception, state: MutableStateFlow<ApiResult<*>?>) {
    Log.e("ApiError", e.message ?: e.toString(), e)
    state.value = ApiResult.Error(e)
}
