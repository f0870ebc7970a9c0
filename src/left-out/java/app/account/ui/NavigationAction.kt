/*
 * Turns a click into one navigation call chosen by variant and keeps a shared Boolean state in
 * step with it. Variants 0 and 1 set the state to true after navigating. The other variants set it
 * to false after navigating.
 */
package app.account.ui

import transaction.TransactionRoutes

// Navigation click actions; variants 0 and 1 only navigate once until the flag is reset
class NavigationAction(
    @JvmField val navController: u5.q_2,
    @JvmField val reloadTrigger: q1.f1_2,
    @JvmField val variant: Int
) : ib.a_2 {
    /**
     * Every variant runs perform and returns wa.m_2.a, so this branching never changes the result.
     */
    override fun invoke(): Any? {
        val unit = wa.m_2.a
        when (variant) {
            0 -> {
                perform()
                return unit
            }
            1 -> {
                perform()
                return unit
            }
            2 -> {
                perform()
                return unit
            }
            3 -> {
                perform()
                return unit
            }
            else -> {
                perform()
                return unit
            }
        }
    }

    fun perform() {
        val nav = navController
        val trigger = reloadTrigger
        when (variant) {
            // The state must hold a non-null Boolean, or this cast throws; while it is true this
            // branch does nothing.
            0 -> if (!(trigger.value as Boolean)) {
                nav.i(Routes.LOGIN_FIRST, "FORGET_PIN")
                trigger.value = true
            }
            1 -> if (!(trigger.value as Boolean)) {
                nav.i(Routes.LOGIN_SECOND, "LOGIN")
                trigger.value = true
            }
            2 -> {
                u5.q_2.k(nav, "PROFILE", null, 6)
                trigger.value = false
            }
            3 -> {
                nav.i(TransactionRoutes.SCAN_TRANSACTION, "TRANSACTION_SCAN")
                trigger.value = false
            }
            else -> {
                nav.i(TransactionRoutes.TRANSACTION_ADD, "TRANSACTION_ADD")
                trigger.value = false
            }
        }
    }
}
