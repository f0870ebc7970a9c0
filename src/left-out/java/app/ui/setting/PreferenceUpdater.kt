package app.ui.setting

import com.lorvaria.banksampah.ui.setting.SettingViewModel
import q1.f1_2
import q1.o3_2

class PreferenceUpdater(
    private val model: SettingViewModel,
    theme: f1_2,
    private val variant: Int
) : () -> Unit {
    private val theme: o3_2 = theme

    override fun invoke() {
      // Throws if the state holds null or anything other than a String.
      val theme: String = this.theme.value as String
      when (this.variant) {
         0 -> this.model.updateSetting(theme)
         else -> this.model.updateSetting(theme)
      }
   }
}
