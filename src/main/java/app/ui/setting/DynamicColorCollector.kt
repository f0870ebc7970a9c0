/*
 * Suspends while collecting the dynamic-color flow into StateCollector variant 1.
 */
package app.ui.setting

import com.lorvaria.banksampah.ui.setting.SettingViewModel

suspend fun SettingViewModel.collectDynamicColor() {
   this.repository.settingDataStore.getDynamicColorState().collect(StateCollector(this, 1))
}
