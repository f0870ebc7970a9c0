package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import androidx.compose.foundation.layout.PaddingValues
import app.profile.ProfileScreen

/** Profile screen content, which also needs the session state. */
class StatefulScreenContent(
    private val sessionState: PaddingValues,
    private val navController: NavHostController,
    private val isTransactionInProgress: Boolean,
) {

    /**
     * The flag is fixed for this instance, so a new value needs a new StatefulScreenContent.
     */
    @Composable
    operator fun invoke() {
        ProfileScreen(sessionState, navController, isTransactionInProgress)
    }
}
