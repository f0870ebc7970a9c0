/*
 * Suspends while the place repository fetches the province list again.
 */
package app.profile

import com.lorvaria.banksampah.ui.profile.ProfileViewModel

suspend fun resetSelection(viewModel: ProfileViewModel) {
    viewModel.placeRepository.fetchProvinces()
}
