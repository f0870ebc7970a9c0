/*
 * Suspends until the datastore's destroyUserSettingState call returns.
 */
package app.ui.setting

import com.lorvaria.banksampah.ui.setting.SettingViewModel

suspend fun SettingViewModel.resetUserSetting() {
   this.repository.settingDataStore.destroyUserSettingState()
}
