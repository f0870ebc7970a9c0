/*
 * Suspends while the place repository fetches the districts for the given city id.
 */
package app.profile

import com.lorvaria.banksampah.ui.profile.ProfileViewModel

suspend fun applyCity(viewModel: ProfileViewModel, cityId: Int) {
    viewModel.placeRepository.fetchDistricts(cityId)
}
