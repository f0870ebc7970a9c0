/*
 * Bundles several small callbacks into one class chosen by index; the companion's ROUTE_1 to
 * ROUTE_9 are indices 0 to 8. Depending on the index, the generic invoke fills a lazy list with
 * shimmer placeholders, returns null, converts a number to Int, or sets launchSingleTop on
 * navigation options.
 */
package app.ui.sendasoy

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.navigation.NavOptionsBuilder

class SendAsoyLambda(private val index: Int) : (Any?) -> Any? {
    /**
     * The argument must match the branch's type or the cast throws; for example, ROUTE_3 given 7L
     * returns 7.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> {
            // Resolves to the LazyListScope overload below.
            invoke(p1 as LazyListScope)
            Unit
        }
        1 -> null
        2 -> (p1 as Number).toInt()
        3 -> (p1 as Number).toInt()
        4 -> {
            invoke(p1 as LazyListScope)
            Unit
        }
        5 -> null
        6 -> {
            applyNavOptions(p1 as NavOptionsBuilder)
            Unit
        }
        7 -> {
            applyNavOptions(p1 as NavOptionsBuilder)
            Unit
        }
        else -> {
            applyNavOptions(p1 as NavOptionsBuilder)
            Unit
        }
    }

    operator fun invoke(scope: LazyListScope) {
        when (index) {
            0 -> {
                with(scope) {
                    // Index 0 shows ten placeholder rows; index 4, the other caller, shows five.
                    items(10) { Background() }
                }
            }
            else -> {
                with(scope) {
                    items(5) { Background() }
                }
            }
        }
    }

    private fun applyNavOptions(navArgument: NavOptionsBuilder) {
        when (index) {
            // Every branch sets launchSingleTop, so navigating again reuses the top entry.
            6 -> navArgument.launchSingleTop = true
            7 -> navArgument.launchSingleTop = true
            else -> navArgument.launchSingleTop = true
        }
    }

    companion object {
        val ROUTE_1: SendAsoyLambda = SendAsoyLambda(0)
        val ROUTE_2: SendAsoyLambda = SendAsoyLambda(1)
        val ROUTE_3: SendAsoyLambda = SendAsoyLambda(2)
        val ROUTE_4: SendAsoyLambda = SendAsoyLambda(3)
        val ROUTE_5: SendAsoyLambda = SendAsoyLambda(4)
        val ROUTE_6: SendAsoyLambda = SendAsoyLambda(5)
        val ROUTE_7: SendAsoyLambda = SendAsoyLambda(6)
        val ROUTE_8: SendAsoyLambda = SendAsoyLambda(7)
        val ROUTE_9: SendAsoyLambda = SendAsoyLambda(8)
    }
}
