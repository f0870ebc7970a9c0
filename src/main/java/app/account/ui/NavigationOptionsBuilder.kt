/*
 * Provides fifteen preset option lambdas, one per variant from 0 to 14, for navigation calls.
 * Navigate-style variants set launchSingleTop, call popUpTo("LOGIN", ...) with one of the
 * PopUpToBuilder presets, or do both. Those presets only set inclusive, so the LOGIN entry is
 * removed along with everything above it. The variant number alone decides which builder type
 * invoke casts to.
 */
package app.account.ui

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavigationOptionsBuilder(private val variant: Int) : Function1<Any, Unit> {
    /**
     * INCLUSIVE_SEVENTH (9) and POP_UP_TO_OPTION (10) take the PopUpToBuilder branch, like the LOGIN_*
     * entries, whatever their names suggest.
     */
    companion object {
        val INCLUSIVE_FIRST = NavigationOptionsBuilder(0)
        val INCLUSIVE_SECOND = NavigationOptionsBuilder(1)
        val LOGIN_FIRST = NavigationOptionsBuilder(2)
        val INCLUSIVE_THIRD = NavigationOptionsBuilder(3)
        val LOGIN_SECOND = NavigationOptionsBuilder(4)
        val INCLUSIVE_FOURTH = NavigationOptionsBuilder(5)
        val INCLUSIVE_FIFTH = NavigationOptionsBuilder(6)
        val LOGIN_THIRD = NavigationOptionsBuilder(7)
        val INCLUSIVE_SIXTH = NavigationOptionsBuilder(8)
        val INCLUSIVE_SEVENTH = NavigationOptionsBuilder(9)
        val POP_UP_TO_OPTION = NavigationOptionsBuilder(10)
        val LOGIN_FOURTH = NavigationOptionsBuilder(11)
        val INCLUSIVE_EIGHTH = NavigationOptionsBuilder(12)
        val LOGIN_FIFTH = NavigationOptionsBuilder(13)
        val INCLUSIVE_NINTH = NavigationOptionsBuilder(14)
    }

    /**
     * Variants 2, 4, 7, 9, 10, 11 and 13 expect PopUpToBuilder options; all others expect NavOptionsBuilder. Any other
     * builder type throws ClassCastException.
     */
    override fun invoke(builder: Any) {
        when (variant) {
            2, 4, 7, 9, 10, 11, 13 -> configurePopUpTo(builder as PopUpToBuilder)
            else -> configureNavigate(builder as NavOptionsBuilder)
        }
    }

    private fun configureNavigate(builder: NavOptionsBuilder) {
        when (variant) {
            // These three only avoid stacking a duplicate copy of the destination on top and leave
            // the rest of the back stack untouched.
            0, 1, 6 -> builder.launchSingleTop = true
            // Variants 3 and 5 clear back to and including LOGIN without setting launchSingleTop.
            3 -> builder.popUpTo("LOGIN", LOGIN_FIRST)
            5 -> builder.popUpTo("LOGIN", LOGIN_SECOND)
            8 -> {
                builder.launchSingleTop = true
                builder.popUpTo("LOGIN", LOGIN_THIRD)
            }
            12 -> {
                builder.launchSingleTop = true
                builder.popUpTo("LOGIN", LOGIN_FOURTH)
            }
            else -> {
                builder.launchSingleTop = true
                builder.popUpTo("LOGIN", LOGIN_FIFTH)
            }
        }
    }

    private fun configurePopUpTo(options: PopUpToBuilder) {
        options.inclusive = true
    }
}
