package collectors

import com.lorvaria.banksampah.data.local.datastore.UserProfile
import com.lorvaria.banksampah.ui.profile.ProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the stored profile, written from its one caller (collectProfileState, variant 3):
 * each profile read from the data store becomes the view model's photoState (photoFlow).
 */
class ProfileStateHandler(val variant: Int, private val viewModel: ProfileViewModel) : FlowCollector<UserProfile> {
    override suspend fun emit(value: UserProfile) {
        viewModel.photoState.value = value
    }
}
