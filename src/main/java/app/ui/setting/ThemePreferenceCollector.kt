/*
 * Collects the theme-preference flow into StateCollector variant 0, pairing with
 * collectDynamicColor's variant 1.
 */
package app.ui.setting

import com.lorvaria.banksampah.ui.setting.SettingViewModel

suspend fun SettingViewModel.collectThemePreference() {
   this.repository.settingDataStore.getThemePreferenceState().collect(StateCollector(this, 0))
}
