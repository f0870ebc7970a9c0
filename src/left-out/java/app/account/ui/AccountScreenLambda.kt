/*
 * Turns an index into one piece of navigation content over navController: each of the eleven when
 * branches, 0 to 9 plus else, first lets U() replace the work when (i and 0xb) equals 2 and G() is
 * true, then emits content. Most branches call u7.a_2.m with a u5.p_2 over navController and an
 * icon singleton. Branches 2 and 6 instead call o1.e1_2.a and nest a new AccountScreenLambda, with
 * index 1 or 5, as its third argument. The second argument to u5.p_2 differs per branch, so the
 * index fixes which u5.p_2 variant is built.
 */
package app.account.ui

import app.ui.compose.m6_2
import app.ui.compose.x3_2
import app.ui.compose.z3_2

import q1.p3_2

/**
 * index is fixed at construction; any value outside 0 to 9, negative ones included, lands in the
 * else branch, which uses u5.p_2 with 17.
 */
class AccountScreenLambda(val navController: u5.q_2, val index: Int) :
    Function2<q1.m_2, Int, Unit> {
    override fun invoke(m: q1.m_2, i: Int) {
        when (this.index) {
            0 -> {
                // Repeated in every branch: the early return happens only when the masked bits
                // equal 2 and G() returns true; i = 2 and i = 6 both match the mask, i = 3 does
                // not.
                if ((i and 0xb) == 2) {
                    val composer = m as q1.q_2
                    if (composer.G()) {
                        composer.U()
                        return
                    }
                }
                u7.a_2.m(u5.p_2(this.navController, 1),
                    null, false, null, null, AccountIconSingletons.iconContent, m, 196608, 30)
            }

            1 -> {
                if ((i and 0xb) == 2) {
                    val composer = m as q1.q_2
                    if (composer.G()) {
                        composer.U()
                        return
                    }
                }
                u7.a_2.m(u5.p_2(this.navController, 4),
                    null, false, null, null, AccountTopBarSingletons.navigationIconContent, m, 196608, 30)
            }

            2 -> {
                if ((i and 0xb) == 2) {
                    val composer = m as q1.q_2
                    if (composer.G()) {
                        composer.U()
                        return
                    }
                }
                // Branch 2 nests index 1, so the third argument here ends up wrapping
                // u5.p_2(navController, 4) with AccountTopBarSingletons.navigationIconContent.
                o1.e1_2.a(AccountTopBarSingletons.titleContent, null, y1.g_2.s(m, -338388008, AccountScreenLambda(this.navController, 1)), null, null, null, null, m, 390, 122)
            }

            3 -> {
                if ((i and 0xb) == 2) {
                    val composer = m as q1.q_2
                    if (composer.G()) {
                        composer.U()
                        return
                    }
                }
                u7.a_2.m(u5.p_2(this.navController, 5), null, false, null, null, b7.e_2.b, m, 196608, 30)
            }

            4 -> {
                if ((i and 0xb) == 2) {
                    val composer = m as q1.q_2
                    if (composer.G()) {
                        composer.U()
                        return
                    }
                }
                u7.a_2.m(u5.p_2(this.navController, 8), null, false, null, null, e7.e_2.f, m, 196608, 30)
            }

            5 -> {
                if ((i and 0xb) == 2) {
                    val composer = m as q1.q_2
                    if (composer.G()) {
                        composer.U()
                        return
                    }
                }
                val onClick = u5.p_2(this.navController, 9)
                val colorSchemeLocal: p3_2 = z3_2.a
                val composer = m as q1.q_2
                // Branch 5 fills the fourth argument with m6_2.j built from scheme colours n and
                // o; it and branch 7 are the only u7.a_2.m calls that fill that slot, and both end
                // with 22 where the others end with 30.
                u7.a_2.m(
                    onClick,
                    null,
                    false,
                    m6_2.j(
                        (composer.m(colorSchemeLocal) as x3_2).n,
                        (composer.m(colorSchemeLocal) as x3_2).o,
                        0L,
                        0L,
                        m,
                        0,
                        12),
                    null,
                    e7.f_2.b,
                    m, 196608, 22)
            }

            6 -> {
                if ((i and 0xb) == 2) {
                    val composer = m as q1.q_2
                    if (composer.G()) {
                        composer.U()
                        return
                    }
                }
                val title = e7.f_2.a
                // Branch 6 nests index 5, so its third argument carries the u5.p_2(navController,
                // 9) content; m6_2.c gets i2.u_2.h twice, and the call ends with 90 where branch
                // 2, which leaves that slot null, ends with 122.
                val navigationIcon = y1.g_2.s(m, -1376955041, AccountScreenLambda(this.navController, 5))
                val color = i2.u_2.h
                o1.e1_2.a(title, null, navigationIcon, null, null, m6_2.c(color, color, m), null, m, 390, 90)
            }

            7 -> {
                if ((i and 0xb) == 2) {
                    val composer = m as q1.q_2
                    if (composer.G()) {
                        composer.U()
                        return
                    }
                }
                val onClick = u5.p_2(this.navController, 12)
                val colorSchemeLocal: p3_2 = z3_2.a
                // Unlike branch 5, only colour n goes to m6_2.j, with 0L in the next three
                // arguments and 14 as its last number instead of 12.
                u7.a_2.m(onClick, null, false, m6_2.j(((m as q1.q_2).m(colorSchemeLocal) as x3_2).n, 0L, 0L, 0L, m, 0, 14), null, e7.g_2.a, m, 196608, 22)
            }

            8 -> {
                if ((i and 0xb) == 2) {
                    val composer = m as q1.q_2
                    if (composer.G()) {
                        composer.U()
                        return
                    }
                }
                u7.a_2.m(u5.p_2(this.navController, 15), null, false, null, null, f7.b_2.b, m, 196608, 30)
            }

            9 -> {
                if ((i and 0xb) == 2) {
                    val composer = m as q1.q_2
                    if (composer.G()) {
                        composer.U()
                        return
                    }
                }
                u7.a_2.m(u5.p_2(this.navController, 16), null, false, null, null, f7.e_2.b, m, 196608, 30)
            }

            else -> {
                if ((i and 0xb) == 2) {
                    val composer = m as q1.q_2
                    if (composer.G()) {
                        composer.U()
                        return
                    }
                }
                u7.a_2.m(u5.p_2(this.navController, 17), null, false, null, null, g7.d_2.b, m, 196608, 30)
            }
        }
    }
}
