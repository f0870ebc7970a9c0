package app.compose

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringArrayResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.MainScaffold
import app.theme.BankSampahTheme
import com.lorvaria.banksampah.MainActivity
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.ui.setting.SettingViewModel

/** The activity's content, handed to setContent by MainActivity. */
fun appContent(activity: MainActivity): @Composable () -> Unit = { AppContent(activity) }

/**
 * Source form of the compiled setContent body (AppLambdaDispatcher variant 13): both view models
 * are stored on the activity before the theme is read, because the splash gate reads them back.
 */
@Composable
fun AppContent(activity: MainActivity) {
    activity.settingViewModel = viewModel<SettingViewModel>()
    activity.accountViewModel = viewModel<AccountViewModel>()
    val theme = activity.settingViewModel.theme.value
    // Entry 0 of theme_array_key means light and entry 1 means dark. Any other value follows the
    // configuration's night flag.
    val themes = stringArrayResource(R.array.theme_array_key)
    val isAppInDarkTheme = when (theme) {
        themes[0] -> false
        themes[1] -> true
        else -> LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
    // The user counts as logged in whenever the value collected from users is non-null.
    val isUserLogin = activity.accountViewModel.userFlow.collectAsState().value != null
    BankSampahTheme(isAppInDarkTheme, activity.settingViewModel.dynamicColor.value as Boolean) {
        MainScaffold(isAppInDarkTheme, isUserLogin)
    }
}
