/*
 * Passes a cancel handler, with ProfileComposableKeys.cancelButtonContent, to u7.a_2.r. The
 * handler copies each field of the UserProfile in profileState back into its text state and clears
 * the matching flag. It then passes null to viewModel.uploadPhoto, flips editingToggle and clears
 * saveFlag. The save handler in EditsComposable is stored in the composer, but this lambda is not,
 * so every run of the else branch creates a new one.
 */
package app.profile

import com.lorvaria.banksampah.data.local.datastore.UserProfile
import com.lorvaria.banksampah.ui.profile.ProfileViewModel
import q1.f1_2
import q1.o3_2

class ProfileEditorContent(
    val viewModel: ProfileViewModel,
    val profileState: o3_2<*>,
    val typeText: f1_2<String>,
    val typeFlag: f1_2<Boolean>,
    val placeNameText: f1_2<String>,
    val placeNameFlag: f1_2<Boolean>,
    val nameText: f1_2<String>,
    val nameFlag: f1_2<Boolean>,
    val nikText: f1_2<String>,
    val nikFlag: f1_2<Boolean>,
    val birthPlaceText: f1_2<String>,
    val birthPlaceFlag: f1_2<Boolean>,
    val birthDateText: f1_2<String>,
    val birthDateFlag: f1_2<Boolean>,
    val genderText: f1_2<String>,
    val educationText: f1_2<String>,
    val educationFlag: f1_2<Boolean>,
    val religionText: f1_2<String>,
    val religionFlag: f1_2<Boolean>,
    val provinceText: f1_2<String>,
    val provinceFlag: f1_2<Boolean>,
    val cityText: f1_2<String>,
    val cityFlag: f1_2<Boolean>,
    val districtText: f1_2<String>,
    val districtFlag: f1_2<Boolean>,
    val subDistrictText: f1_2<String>,
    val subDistrictFlag: f1_2<Boolean>,
    val addressText: f1_2<String>,
    val addressFlag: f1_2<Boolean>,
    val addressFlagExtra: f1_2<Boolean>,
    val emailText: f1_2<String>,
    val emailFlag: f1_2<Boolean>,
    val phoneText: f1_2<String>,
    val phoneFlag: f1_2<Boolean>,
    val editingToggle: f1_2<Boolean>,
    val saveFlag: f1_2<Boolean>,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(composerObject: Any?, flags: Any?) {
        val composer = composerObject as q1.m_2
        // Skip when nothing changed and the composer allows skipping
        if (((flags as Number).toInt() and 0xb) == 2 && (composer as q1.q_2).G()) {
            composer.U()
        } else {
            u7.a_2.r(
                {
                    // Restore every field from the stored profile and clear its flag
                    typeText.value = (profileState.value as UserProfile?)?.type ?: ""
                    // Each text reads profileState.value again through its own cast. When no
                    // profile is loaded, the chain yields null and the field becomes an empty
                    // string rather than throwing.
                    typeFlag.value = false
                    placeNameText.value = (profileState.value as UserProfile?)?.placeName ?: ""
                    placeNameFlag.value = false
                    nameText.value = (profileState.value as UserProfile?)?.name ?: ""
                    nameFlag.value = false
                    nikText.value = (profileState.value as UserProfile?)?.nik ?: ""
                    nikFlag.value = false
                    birthPlaceText.value = (profileState.value as UserProfile?)?.birthPlace ?: ""
                    birthPlaceFlag.value = false
                    birthDateText.value = (profileState.value as UserProfile?)?.birthDate ?: ""
                    birthDateFlag.value = false
                    // genderText is restored like the others, but this class has no gender flag,
                    // so no flag is cleared after it.
                    genderText.value = (profileState.value as UserProfile?)?.gender ?: ""
                    educationText.value = (profileState.value as UserProfile?)?.education ?: ""
                    educationFlag.value = false
                    religionText.value = (profileState.value as UserProfile?)?.religion ?: ""
                    religionFlag.value = false
                    provinceText.value = (profileState.value as UserProfile?)?.province ?: ""
                    provinceFlag.value = false
                    cityText.value = (profileState.value as UserProfile?)?.city ?: ""
                    cityFlag.value = false
                    districtText.value = (profileState.value as UserProfile?)?.district ?: ""
                    districtFlag.value = false
                    subDistrictText.value = (profileState.value as UserProfile?)?.subDistrict ?: ""
                    subDistrictFlag.value = false
                    addressText.value = (profileState.value as UserProfile?)?.address ?: ""
                    addressFlag.value = false
                    // Both address flags are cleared. addressFlagExtra has no text state of its
                    // own.
                    addressFlagExtra.value = false
                    emailText.value = (profileState.value as UserProfile?)?.email ?: ""
                    emailFlag.value = false
                    phoneText.value = (profileState.value as UserProfile?)?.phoneNumber ?: ""
                    phoneFlag.value = false
                    // Null goes to uploadPhoto only after every text and flag has been restored,
                    // and before the editing toggle changes.
                    viewModel.uploadPhoto(null)
                    // The toggle is inverted, not set. A true value becomes false, and a second
                    // run would set it back to true.
                    editingToggle.value = !editingToggle.value
                    // saveFlag ends false here, while the handler in EditsComposable leaves it
                    // true.
                    saveFlag.value = false
                },
                null, false, null, null, null, null, null, null,
                ProfileComposableKeys.cancelButtonContent, composer, 805306368, 510
            )
        }
    }
}
