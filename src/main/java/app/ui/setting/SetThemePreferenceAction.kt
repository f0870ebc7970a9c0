/*
 * Stores the chosen theme string through the repository's setting data store.
 */
package app.ui.setting

import com.lorvaria.banksampah.ui.setting.SettingViewModel

suspend fun SettingViewModel.setThemePreferenceAction(theme: String) {
    repository.settingDataStore.setThemePreferenceState(theme)
}
