/*
 * Registers the app's destinations on a NavGraphBuilder. Each route string maps to a ScreenContent
 * index, except PROFILE, which uses StatefulScreenContent. Because the class is itself a
 * (NavGraphBuilder) -> Unit, an instance can be passed wherever a NavHost expects its
 * graph-building lambda. The navController given at construction goes to every destination, while
 * the padding and system-bar flag go only to the profile.
 */
package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import androidx.compose.foundation.layout.PaddingValues

/** App navigation graph definition. */
class AppNavGraph(
    private val navController: NavHostController,
    private val paddingValues: PaddingValues,
    private val showSystemBars: Boolean,
) : (NavGraphBuilder) -> Unit {

    /**
     * This only declares destinations; the content lambdas run later, when the NavHost shows a
     * route.
     */
    override operator fun invoke(navGraphBuilder: NavGraphBuilder) {
        with(navGraphBuilder) {
            // Auth screens
            composable("REGISTER") {
                // Each destination builds a fresh ScreenContent whenever its lambda runs and
                // passes it the back-stack entry. The number must match a branch in
                // ScreenContent.invoke; here 5 selects RegisterScreen.
                ScreenContent(navController, 5)(it)
            }
            composable("LOGIN") {
                ScreenContent(navController, 12)(it)
            }
            // Indices 13 and 14 both select AccountScreen, so FORGET_PIN and FORGET_PASSWORD show
            // the same composable.
            composable("FORGET_PIN") {
                ScreenContent(navController, 13)(it)
            }
            composable("FORGET_PASSWORD") {
                ScreenContent(navController, 14)(it)
            }
            composable("PIN") {
                ScreenContent(navController, 15)(it)
            }
            // Indices 15 and 16 both select PinScreen.
            composable("PIN_VERIF") {
                ScreenContent(navController, 16)(it)
            }
            composable("LOGIN_PIN") {
                // Index 17 has no branch of its own in ScreenContent, so LOGIN_PIN reaches the
                // else branch and shows PinScreen.
                ScreenContent(navController, 17)(it)
            }

            // Main screens
            composable(
                "HOME",
                enterTransition = NavTransitions.HOME_ENTER,
                exitTransition = NavTransitions.HOME_EXIT,
            ) {
                // These enter and exit presets apply only to moves into and out of HOME; routes
                // given none use the NavHost's transitions.
                ScreenContent(navController, 0)(it)
            }
            // This is the only destination that doesn't use ScreenContent, and it never reads its
            // back-stack entry.
            composable(
                "PROFILE",
                enterTransition = NavTransitions.SCALE_IN_FADE,
                exitTransition = NavTransitions.SCALE_OUT_FADE,
            ) {
                // paddingValues and showSystemBars are the values given to this
                // AppNavGraph. The profile sees different values only through a new AppNavGraph.
                StatefulScreenContent(
                    paddingValues = paddingValues,
                    navController = navController,
                    showSystemBars = showSystemBars,
                )()
            }
            composable(
                "SETTING",
                enterTransition = NavTransitions.FADE_IN_SCALE,
                exitTransition = NavTransitions.FADE_OUT_SCALE,
            ) {
                ScreenContent(navController, 1)(it)
            }

            // Transaction flow
            composable("TRANSACTION_ADD") {
                ScreenContent(navController, 2)(it)
            }
            composable("TRANSACTION_SUCCESS") {
                ScreenContent(navController, 3)(it)
            }
            composable("TRANSACTION_HISTORY") {
                ScreenContent(navController, 4)(it)
            }
            composable(
                "TRANSACTION_HISTORY_DETAIL/{transaction_id}",
                arguments = listOf(
                    navArgument("transaction_id", NavTransitions.TRANSACTION_ID_ARG),
                ),
            ) {
                // The {transaction_id} segment is typed by TRANSACTION_ID_ARG, so navigating to
                // TRANSACTION_HISTORY_DETAIL/42 gives index 6 the Int 42 in the entry's arguments.
                ScreenContent(navController, 6)(it)
            }

            // Other screens
            composable("TRASH_LIST") {
                ScreenContent(navController, 7)(it)
            }
            composable("TRANSACTION_SCAN") {
                ScreenContent(navController, 8)(it)
            }
            composable("SEND_ASOY") {
                ScreenContent(navController, 9)(it)
            }
            composable("SEND_ASOY_HISTORY") {
                ScreenContent(navController, 10)(it)
            }
            composable(
                "RECYCLE_INDUSTRY/{recycle_industry_name}",
                arguments = listOf(
                    navArgument("recycle_industry_name", NavTransitions.RECYCLE_INDUSTRY_ARG),
                ),
            ) {
                // The {recycle_industry_name} segment stays a String, and index 11 reads it with
                // getString under the same key.
                ScreenContent(navController, 11)(it)
            }
        }
    }
}
