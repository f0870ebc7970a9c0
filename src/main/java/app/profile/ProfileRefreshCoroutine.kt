/*
 * Suspends while the view model's place repository fetches the sub-districts for the given
 * district id.
 */
package app.profile

import com.lorvaria.banksampah.ui.profile.ProfileViewModel

suspend fun refreshSubDistricts(viewModel: ProfileViewModel, districtParentId: Int) {
    viewModel.placeRepository.fetchSubDistricts(districtParentId)
}
