/*
 * On each invoke, reads the current value of the held theme state and passes it to updateSetting;
 * both variants do the same.
 */
package app.ui.setting

import com.lorvaria.banksampah.ui.setting.SettingViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class PreferenceUpdater(
    private val model: SettingViewModel,
    theme: MutableState<*>,
    private val variant: Int
) : () -> Unit {
    private val theme: State<*> = theme

    override fun invoke() {
      // A non-String or null value makes this cast throw.
      val theme: String = this.theme.value as String
      when (this.variant) {
         0 -> this.model.updateSetting(theme)
         else -> this.model.updateSetting(theme)
      }
   }
}
