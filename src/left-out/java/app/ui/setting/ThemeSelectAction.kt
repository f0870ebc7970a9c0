package app.ui.setting

import androidx.lifecycle.z0_2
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
                // The save is handed to SaveThemeCoroutine through ma.f_2.c0. selectedTheme(false)
                // is called right afterwards in the same invoke.
                ma.f_2.c0(z0_2.N(this.model), null, 0, SaveThemeCoroutine(this.model, this.theme, null), 3)
                this.selectedTheme(false)
            }
            else -> {
                ma.f_2.c0(z0_2.N(this.model), null, 0, SaveThemeCoroutine(this.model, this.theme, null), 3)
                this.selectedTheme(false)
            }
        }
    }
}
