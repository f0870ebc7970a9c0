package app.ui.setting

import com.lorvaria.banksampah.ui.setting.SettingViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Written from its callers: variant 0 (collectThemePreference) stores each stored theme entry in
 * viewModel.theme, variant 1 (collectDynamicColor) each dynamic colour flag in
 * viewModel.dynamicColor.
 */
class StateCollector(private val viewModel: SettingViewModel, private val variant: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> viewModel.theme.value = value as String
            else -> viewModel.dynamicColor.value = value as Boolean
        }
    }
}
