package app.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * The NavHost on AppNavGraph. A stored session starts on LOGIN_PIN; without one the app starts
 * on LOGIN.
 */
@Composable
fun AppNavHost(
    navController: NavHostController,
    paddingValues: PaddingValues,
    isUserLogin: Boolean,
    showSystemBars: Boolean,
) {
    NavHost(
        navController = navController,
        startDestination = if (isUserLogin) "LOGIN_PIN" else "LOGIN",
        modifier = Modifier.padding(paddingValues),
        builder = AppNavGraph(navController, paddingValues, showSystemBars),
    )
}
