package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import androidx.compose.foundation.layout.PaddingValues
import app.profile.ProfileScreen

/** Profile screen content, which also needs the scaffold padding and the system-bar flag. */
class StatefulScreenContent(
    private val paddingValues: PaddingValues,
    private val navController: NavHostController,
    private val showSystemBars: Boolean,
) {

    /**
     * The flag is fixed for this instance, so a new value needs a new StatefulScreenContent.
     */
    @Composable
    operator fun invoke() {
        ProfileScreen(paddingValues, navController, showSystemBars)
    }
}
