/*
 * Turns the index chosen by AppNavGraph into one screen composable and passes the navController to
 * each. For the two routes that take arguments, it also passes a value read from the back-stack
 * entry. Several indices share a screen, and any index without its own branch falls through to
 * PinScreen.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import app.account.ui.AccountScreen
import app.account.ui.LoginScreen
import app.account.ui.PinScreen
import app.account.ui.RegisterScreen
import app.home.HomeScreen
import app.transaction.TransactionAddScreen
import app.transaction.TransactionScanScreen
import app.transaction.TransactionSuccessScreen
import app.transactionhistory.ui.TransactionHistoryDetailScreen
import app.transactionhistory.ui.TransactionHistoryScreen
import app.trash.remote.TrashListScreen
import app.ui.sendasoy.IndustryScreen
import app.ui.sendasoy.SendAsoyHistoryScreen
import app.ui.sendasoy.SendAsoyScreen
import app.ui.setting.SettingScreen

/** Screen content for a NavHost destination, selected by [index]. */
class ScreenContent(private val navController: NavHostController, private val index: Int) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        when (index) {
            0 -> HomeScreen(navController)
            1 -> SettingScreen(navController)
            2 -> TransactionAddScreen(navController)
            3 -> TransactionSuccessScreen(navController)
            4 -> TransactionHistoryScreen(navController)
            5 -> RegisterScreen(navController)
            // When the entry has no arguments bundle, let is skipped and the destination renders
            // nothing. If the bundle exists but lacks the key, getInt returns 0.
            6 -> backStackEntry.arguments?.getInt("transaction_id")?.let { transactionId ->
                TransactionHistoryDetailScreen(navController, transactionId)
            }
            7 -> TrashListScreen(navController)
            8 -> TransactionScanScreen(navController)
            9 -> SendAsoyScreen(navController)
            10 -> SendAsoyHistoryScreen(navController)
            // The name may be null and is passed on as it is, so IndustryScreen gets null when the
            // entry has no arguments bundle.
            11 -> IndustryScreen(navController, backStackEntry.arguments?.getString("recycle_industry_name"))
            12 -> LoginScreen(navController)
            13 -> AccountScreen(navController)
            14 -> AccountScreen(navController)
            15 -> PinScreen(navController)
            16 -> PinScreen(navController)
            else -> PinScreen(navController)
        }
    }
}
