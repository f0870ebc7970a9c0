/*
 * Stores the dynamic-colour flag through the repository's setting data store.
 */
package app.ui.setting

import com.lorvaria.banksampah.ui.setting.SettingViewModel

suspend fun SettingViewModel.setDynamicColorAction(enabled: Boolean) {
    repository.settingDataStore.setDynamicColorState(enabled)
}
