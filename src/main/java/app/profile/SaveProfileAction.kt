/*
 * Drives a save flow around a confirmation dialog held in a shared open flag. When the dialog is
 * open and hasProfileChanged is true, it only marks the update as successful and leaves the dialog
 * open. hasProfileChanged is fixed when the action is built. Otherwise it may launch a profile
 * update, then toggles the dialog.
 */
package app.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.lorvaria.banksampah.data.local.datastore.UserProfile
import com.lorvaria.banksampah.ui.profile.ProfileViewModel
import kotlinx.coroutines.launch

class SaveProfileAction(
    private val hasProfileChanged: Boolean,
    private val newProfileData: UserProfile,
    private val viewModel: ProfileViewModel,
    private val context: Context,
    private val openAlertDialog: MutableState<Boolean>,
    private val isUpdateProfileSuccess: MutableState<Boolean>,
    private val userProfileState: MutableState<UserProfile?>,
    private val loginState: MutableState<String?>,
    private val bearerTokenState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        when {
            openAlertDialog.value && hasProfileChanged ->
                isUpdateProfileSuccess.value = true

            else -> {
                when {
                    openAlertDialog.value -> {
                        val oldUserProfileData = userProfileState.value
                        // Only a profile that differs by equals from the stored one starts an
                        // update, which runs in viewModelScope with the current username and
                        // bearer token.
                        if (newProfileData != oldUserProfileData) {
                            val (username, loginToken) = loginState.value to
                                    bearerTokenState.value

                            viewModel.viewModelScope.launch {
                                ProfileUpdateCoroutine(
                                    viewModel,
                                    loginToken,
                                    username,
                                    newProfileData,
                                    context
                                ).invoke(this)
                            }
                        }
                    }
                }

                // Flips the dialog: a closed dialog opens without saving, and an open one closes
                // right after the update is launched, not after it finishes.
                openAlertDialog.value = !openAlertDialog.value
            }
        }
    }
}
