package app.di

import android.view.View
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalView
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

/**
 * Source form of the root scaffold: system-bar colours, the nav controller, a route-dependent
 * scroll behaviour, then the scaffold with the top bar, the bottom bar and the content that draws
 * the background and the NavHost.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScaffold(darkTheme: Boolean, isUserLogin: Boolean) {
    // The status bar takes the primary colour. The navigation bar is black in dark theme and white
    // otherwise.
    val statusInt = MaterialTheme.colorScheme.primary.toArgb()
    val navInt = (if (darkTheme) Color.Black else Color.White).toArgb()
    val view: View = LocalView.current
    // The effect is skipped when the view is in edit mode, because SystemBarsColorEffect needs an
    // Activity window.
    if (!view.isInEditMode) {
        SideEffect(SystemBarsColorEffect(view, statusInt, navInt, darkTheme))
    }
    val navController = rememberNavController()
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    val transport = currentBackStackEntry?.destination
    val route = transport?.route
    // Keep these routes in sync with NavigationBackgroundContent, which checks the same three
    // names.
    val scrollBehavior = if (route == "SETTING" || route == "HOME" || route == "PROFILE") {
        TopAppBarDefaults.pinnedScrollBehavior()
    } else {
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    }
    // The boundary value is included. For example, 0.25 gives true and 0.3 gives false.
    val showSystemBars = scrollBehavior.state.collapsedFraction <= 0.25
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { MainTopBar(transport, scrollBehavior) },
        bottomBar = { MainBottomBar(navController, transport, showSystemBars) },
    ) { paddingValues ->
        NavigationBackgroundContent(transport, navController, isUserLogin, showSystemBars, paddingValues)
    }
}
