/*
 * Translates an ApiResult into request state while running as a disposable effect. Loading sets
 * LOADING. Error and Success set ERROR or SUCCESS and reset the boolean state to false. Any other
 * result leaves both states unchanged.
 */
package app.transaction

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import com.lorvaria.banksampah.utility.Helper

class ApiResultEffect(
    val data: ApiResult<*>,
    val dao: MutableState<Helper.ApiRequestState>,
    val database: MutableState<Boolean>,
    val databaseManager: TrashListViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        val isLoading = data
        val loge = isLoading is ApiResult.Loading
        val userRepo = dao
        if (loge) {
            userRepo.value = Helper.ApiRequestState.LOADING
        } else {
            val isError = isLoading is ApiResult.Error
            val dataState = database
            if (isError) {
                userRepo.value = Helper.ApiRequestState.ERROR
                dataState.value = false
            } else if (isLoading is ApiResult.Success) {
                userRepo.value = Helper.ApiRequestState.SUCCESS
                dataState.value = false
            }
        }
        // The TrashListClickHandler returned here, built with the view model and code 0, is what
        // Compose disposes when this effect leaves composition or restarts.
        return TrashListClickHandler(databaseManager, 0)
    }
}
