/*
 * Reads the view model's history result through a lifecycle-aware collector and, once on entry,
 * turns the result current at that moment into a local request state, an error flag and a success
 * flag. When the composable leaves composition it calls the view model's reset, which ties that
 * reset to this composable's lifetime.
 */
package app.transactionhistory.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.TransactionHistoryResponse
import com.lorvaria.banksampah.ui.transactionhistory.TransactionHistoryViewModel
import com.lorvaria.banksampah.utility.Helper

// Maps the API result onto the request state and resets the view model's result when disposed.
@Composable
fun LoadStateEffect(model: TransactionHistoryViewModel) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val apiResult by model.historyState.collectAsStateWithLifecycle(lifecycleOwner = lifecycleOwner)

    val state = remember {
        androidx.compose.runtime.mutableStateOf(Helper.ApiRequestState.IDLE)
    }
    // Null means no result has been seen yet; it becomes true on an error and false on a success.
    val showError = remember { androidx.compose.runtime.mutableStateOf<Boolean?>(null) }
    val registerSuccess = remember { androidx.compose.runtime.mutableStateOf(false) }

    // Keyed on Unit, this block runs once at first composition against the result available then.
    // Loading, Error and Success are checked in turn, and any other result leaves the defaults
    // untouched.
    DisposableEffect(Unit) {
        val loadState = apiResult
        when {
            loadState is ApiResult.Loading -> state.value = Helper.ApiRequestState.LOADING
            loadState is ApiResult.Error -> {
                state.value = Helper.ApiRequestState.ERROR
                showError.value = true
            }

            loadState is ApiResult.Success -> {
                state.value = Helper.ApiRequestState.SUCCESS
                // The cast throws if a success carries some other type. A null success field
                // counts as true, so a response with success = null sets the flag to true.
                val response: TransactionHistoryResponse = loadState.data as TransactionHistoryResponse
                (response.success ?: true).let {
                    registerSuccess.value = it
                }
                showError.value = false
            }
        }
        // Runs once, when this composable is removed from composition.
        onDispose {
            model.resetTransactionResult()
        }
    }
}
