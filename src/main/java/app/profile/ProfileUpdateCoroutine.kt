package app.profile

import android.content.Context
import androidx.lifecycle.viewModelScope
import util.handleApiError
import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.UpdateProfileResponse
import com.lorvaria.banksampah.data.local.datastore.UserProfile
import com.lorvaria.banksampah.ui.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the updated profile, publishes the result to the view model's save state and then
 * reloads the profile in a new coroutine. Any exception is reported to the save state.
 */
class ProfileUpdateCoroutine(
  private val model: ProfileViewModel,
  private val token: String?,
  private val fullName: String?,
  private val profile: UserProfile,
  private val context: Context,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val vm = model
    val tk = token
    val name = fullName
    // Set before the try, so observers see Loading even when the request throws.
    vm.saveState.value = ApiResult.Loading
    try {
      val bearer = "Bearer $tk"
      val repository = vm.repository
      // A null name is sent as an empty string; for token "abc" the header reads "Bearer abc".
      val response: UpdateProfileResponse = repository.updateProfile(bearer, name ?: "", profile) as UpdateProfileResponse
      vm.saveState.value = ApiResult.Success(response)
      val ctx = context
      // The reload runs in viewModelScope, not in scope, and starts only after Success is
      // published.
      vm.viewModelScope.launch { fetchProfile(tk, vm, name, ctx) }
    } catch (e: Exception) {
      // Failures from both the request and the launch end up in saveState.
      handleApiError(e, vm.saveState as kotlinx.coroutines.flow.MutableStateFlow<ApiResult<*>?>)
    }
  }
}
