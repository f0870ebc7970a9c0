/*
 * Turns an API result into a shared request-state value and, on success, navigates to the
 * transaction success route. DisposableEffect is keyed on the result, so the block runs again only
 * when a different result object arrives.
 */
package app.transaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.utility.Helper.ApiRequestState

// Side effect for API result
@Composable
fun ApiResultEffect2(
    apiResult: ApiResult<*>,
    navController: NavController,
    requestState: MutableState<ApiRequestState>
) {
    DisposableEffect(apiResult) {
        when (apiResult) {
            is ApiResult.Loading -> {
                requestState.value = ApiRequestState.LOADING
            }
            is ApiResult.Error -> {
                requestState.value = ApiRequestState.ERROR
            }
            is ApiResult.Success -> {
                navController.navigate("TRANSACTION_SUCCESS")
                requestState.value = ApiRequestState.SUCCESS
            }
            else -> {}
        }
        // Runs before the effect restarts with a new result and when this composable leaves
        // composition, so the shared state falls back to LOADING, for example right after SUCCESS.
        onDispose {
            requestState.value = ApiRequestState.LOADING
        }
    }
}
