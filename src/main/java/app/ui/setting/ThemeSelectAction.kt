package app.ui.setting

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.lorvaria.banksampah.ui.setting.SettingViewModel

class ThemeSelectAction(
    private val model: SettingViewModel,
    private val theme: String,
    private val selectedTheme: (Boolean) -> Unit,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (this.variant) {
            0 -> {
                // The save is handed to setThemePreferenceAction through launch. selectedTheme(false)
                // is called right afterwards in the same invoke.
                this.model.viewModelScope.launch { model.setThemePreferenceAction(theme) }
                this.selectedTheme(false)
            }
            else -> {
                this.model.viewModelScope.launch { model.setThemePreferenceAction(theme) }
                this.selectedTheme(false)
            }
        }
    }
}
