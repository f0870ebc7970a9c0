/*
 * Calls one screen function, chosen by a variant fixed at construction, and passes it the stored
 * navigation controller and the same derived flags. Variants 0 to 11 map to named screens, and any
 * other value, including a negative one, falls to TrashListScreen. The changed parameter of invoke
 * is ignored; the constructor's changedFlags are used instead.
 */
package app.account.ui

import app.profile3.ProfileScreen
import app.transaction.TransactionContent
import app.transaction.dashboardScreen
import app.ui.sendasoy.SendAsoyScreen
import app.ui.sendasoy.SendAsoyScreenParts
import app.ui.setting.SettingScreen
import app.transactionhistory.ui.TransactionHistoryScreen
import app.trash.remote.TrashListScreen
import q1.m_2
import q1.r_2
import u5.q_2

class ScreenContentWrapper(
    private val navController: q_2,
    private val changedFlags: Int,
    private val variant: Int
) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        // Bit 1 is forced on before r_2.o sees the flags, so changedFlags 6 becomes 7 and 7 stays
        // 7.
        val useCallerFlags = r_2.o(changedFlags or 1)
        when (variant) {
            0 -> AccountScreen(navController = navController, composer = composer, changed = useCallerFlags)
            1 -> drawLoginScreen(
                navController = navController,
                composer = composer,
                changed = useCallerFlags
            )
            2 -> PinScreenComposables.PinScreen(navController, composer, useCallerFlags)
            3 -> RegisterScreen(navController, composer, useCallerFlags)
            4 -> ProfileScreen(navController, composer, useCallerFlags)
            // Variants 5 and 6 reach two different SendAsoyScreen functions: one through
            // SendAsoyScreenParts and one imported directly.
            5 -> SendAsoyScreenParts.SendAsoyScreen(navController, composer, useCallerFlags)
            6 -> SendAsoyScreen(navController, composer, useCallerFlags)
            7 -> SettingScreen(navController, composer, useCallerFlags)
            8 -> dashboardScreen(navController, composer, useCallerFlags)
            // The name is qualified so that it reaches the transaction package's ProfileScreen
            // rather than the imported app.profile3 one used by variant 4.
            9 -> app.transaction.ProfileScreen(navController, composer, useCallerFlags)
            10 -> TransactionContent(navController, composer, useCallerFlags)
            11 -> TransactionHistoryScreen(navController = navController, composer = composer, changed = useCallerFlags)
            else -> TrashListScreen(navController = navController, composer = composer, changed = useCallerFlags)
        }
    }
}
