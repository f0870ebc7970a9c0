package app.di

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import app.navigation.AppNavHost

/** Source form of the scaffold content: the NavHost inside the scaffold's padding. */
@Composable
fun NavigationBackgroundContent(
    transport: NavDestination?,
    navHolder: NavHostController,
    isDark: Boolean,
    showNav: Boolean,
    paddingValues: PaddingValues,
) {
    AppNavHost(navHolder, paddingValues, isDark, showNav)
}
