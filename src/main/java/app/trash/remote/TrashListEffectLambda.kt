/*
 * Maps a single ApiResult onto three shared state holders when the effect runs. Loading sets the
 * request state to LOADING. Error sets it to ERROR and clears isRefreshing. Success sets it to
 * SUCCESS, sets hasLoaded and clears isRefreshing. Any other result leaves all three holders
 * unchanged.
 */
package app.trash.remote

import app.screen.ViewModelDisposable

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import com.lorvaria.banksampah.utility.Helper

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectScope

class TrashListEffectLambda(
    @JvmField val result: ApiResult<*>,
    @JvmField val apiRequestState: MutableState<Helper.ApiRequestState>,
    @JvmField val isRefreshing: MutableState<Boolean>,
    @JvmField val hasLoaded: MutableState<Boolean>,
    @JvmField val viewModel: TrashListViewModel,
) : Lambda<Any>(1), Function1<DisposableEffectScope, Any> {

    override fun invoke(effectScope: DisposableEffectScope): Any {
        val result = result
        // A Loading result leaves isRefreshing and hasLoaded as they were, so isRefreshing stays
        // true until an Error or Success result arrives.
        if (result is ApiResult.Loading) {
            apiRequestState.value = Helper.ApiRequestState.LOADING
        } else if (result is ApiResult.Error) {
            apiRequestState.value = Helper.ApiRequestState.ERROR
            isRefreshing.value = false
        } else if (result is ApiResult.Success) {
            apiRequestState.value = Helper.ApiRequestState.SUCCESS
            hasLoaded.value = true
            isRefreshing.value = false
        }
        // A new ViewModelDisposable for viewModel is returned for every result, including one that
        // matched none of the branches.
        return ViewModelDisposable(viewModel, 1)
    }
}
