/*
 * Composes one of five bars, chosen by variant, each through o1.e1_2.a with its own title source
 * and its own AccountScreenLambda index. Variants 0 to 3 pick ShapeTokens.tokenB01,
 * TransactionPreferenceKeys.keyE, TitleSingletons.titleContent and
 * OtherTitleSingletons.titleContent, and any other value picks TrashItemKeys.titleContent. Every
 * branch passes the same actions and shape, so one TabsLambda instance renders its bar with the
 * same handlers each time it recomposes.
 */
package app.ui.sendasoy

import androidx.compose.runtime.Composer
import app.account.ui.AccountScreenLambda
import app.ui.screens.OtherTitleSingletons
import app.ui.screens.TitleSingletons
import app.transaction.TransactionPreferenceKeys
import app.trash.remote.TrashItemKeys

/**
 * Composes the bar of the screen selected by [variant], using the same colors for every screen.
 */
internal class TabsLambda(
    shape: o1.w6_2,
    private val actions: u5.q_2,
    private val variant: Int,
) : (Composer, Int) -> Unit {

    /**
     * The field is declared as o1.he while the constructor takes o1.w6_2, so the argument must be
     * assignable to o1.he. The value is passed unchanged as the shape argument in every branch.
     */
    private val shape: o1.he = shape

    override fun invoke(parameter1: Composer, parameter2: Int) {
        when (variant) {
            0 -> {
                // Every branch uses this skip rule. With parameter2 = 2 the masked value is 2, so
                // a skipping composer calls skipToGroupEnd and nothing below runs, while any other
                // masked value composes.
                if (parameter2 and 0xb != 0x2 || !parameter1.skipping) {
                    // Each branch passes y1.g_2.s its own fixed integer together with a new
                    // AccountScreenLambda built on the shared actions. Here the lambda index is 3,
                    // and the later branches use 4, 8, 9 and 10.
                    o1.e1_2.a(
                        ShapeTokens.tokenB01, null,
                        y1.g_2.s(
                            parameter1, 513450951,
                            AccountScreenLambda(
                                actions,
                                3,
                            ),
                        ), null, null, o1.m6_2
                            .k(
                                (parameter1.consume(o1.z3_2.a) as o1.x3_2).c,
                                (parameter1.consume(o1.z3_2.a) as o1.x3_2).c, parameter1,
                            ), shape, parameter1, 0x186, 0x1a,
                    )
                } else parameter1.skipToGroupEnd()
            }

            // Differs from variant 0 only in its first argument and its integer values. The color
            // argument reads the same composition local twice, as every branch does.
            1 -> {
                if (parameter2 and 0xb != 0x2 || !parameter1.skipping) {
                    o1.e1_2.a(
                        TransactionPreferenceKeys.keyE, null, y1.g_2.s(
                            parameter1, -1054250907,
                            AccountScreenLambda(
                                actions,
                                4,
                            ),
                        ), null, null, o1.m6_2.k(
                            (parameter1.consume(o1.z3_2.a) as o1.x3_2).c,
                            (parameter1.consume(o1.z3_2.a) as o1.x3_2).c, parameter1,
                        ), shape, parameter1, 0x186, 0x1a,
                    )
                } else parameter1.skipToGroupEnd()
            }

            2 -> {
                if (parameter2 and 0xb != 0x2 || !parameter1.skipping) {
                    o1.e1_2.a(
                        TitleSingletons.titleContent, null, y1.g_2.s(
                            parameter1, -459703098,
                            AccountScreenLambda(
                                actions,
                                8,
                            ),
                        ), null, null, o1.m6_2
                            .k(
                                (parameter1.consume(o1.z3_2.a) as o1.x3_2).c,
                                (parameter1.consume(o1.z3_2.a) as o1.x3_2).c, parameter1,
                            ), shape, parameter1, 0x186, 0x1a,
                    )
                } else parameter1.skipToGroupEnd()
            }

            3 -> {
                if (parameter2 and 0xb != 0x2 || !parameter1.skipping) {
                    o1.e1_2.a(
                        OtherTitleSingletons.titleContent, null, y1.g_2.s(
                            parameter1, 756754539, AccountScreenLambda(actions, 9),
                        ), null, null, o1.m6_2
                            .k(
                                (parameter1.consume(o1.z3_2.a) as o1.x3_2).c,
                                (parameter1.consume(o1.z3_2.a) as o1.x3_2).c, parameter1,
                            ), shape, parameter1, 0x186, 0x1a,
                    )
                } else parameter1.skipToGroupEnd()
            }

            else -> {
                // Reached for every variant other than 0 to 3, including negative values.
                if (parameter2 and 0xb != 0x2 || !parameter1.skipping) {
                    o1.e1_2.a(
                        TrashItemKeys.titleContent, null, y1.g_2.s(
                            parameter1, 38937057, AccountScreenLambda(actions, 10),
                        ), null, null, o1.m6_2
                            .k(
                                (parameter1.consume(o1.z3_2.a) as o1.x3_2).c,
                                (parameter1.consume(o1.z3_2.a) as o1.x3_2).c, parameter1,
                            ), shape, parameter1, 0x186, 0x1a,
                    )
                } else parameter1.skipToGroupEnd()
            }
        }
    }
}
