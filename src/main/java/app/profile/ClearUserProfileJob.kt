/*
 * Suspends while the profile data store destroys the saved user profile state.
 */
package app.profile

import com.lorvaria.banksampah.ui.profile.ProfileViewModel

suspend fun clearUserProfile(viewModel: ProfileViewModel) {
    viewModel.repository.profileDataStore.destroyUserProfileState()
}
