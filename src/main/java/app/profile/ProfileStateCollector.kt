/*
 * Suspends while collecting the stored user profile state flow, handing each value to a
 * ProfileStateHandler built with 3 and the view model.
 */
package app.profile

import collectors.ProfileStateHandler
import com.lorvaria.banksampah.ui.profile.ProfileViewModel

suspend fun collectProfileState(viewModel: ProfileViewModel) {
    viewModel.repository.profileDataStore.getUserProfileState().collect(ProfileStateHandler(3, viewModel))
}
