/*
 * Renders a badge whose text is a count. Kind 0 draws the count text itself. Any other kind calls
 * i1.a with a lambda built from a new BadgeContent of kind 0 that carries the same count, so one
 * instance nests the other. invoke takes untyped arguments and casts them, so a caller that passes
 * the wrong types fails with ClassCastException.
 */
package app.di

import app.ui.compose.i1
import app.ui.compose.wc
import app.data.session.a1_2

class BadgeContent(
    val badgeCount: Int,
    val kind: Int
) : (Any, Any, Any) -> Unit {

    override fun invoke(
        scopeArg: Any,
        composerArg: Any,
        changedArg: Any
    ) {
        when (kind) {
            0 -> {
                // teks jumlah pada badge, dibatasi sampai "999+"
                val scope = scopeArg as a1_2
                val composer = composerArg as q1.m_2
                val changed = (changedArg as Number).toInt()

                // When changed masked with 0x51 equals 16 and G() returns true, U() is called and
                // nothing is drawn. For example, changed 16 passes the mask. Changed 17 gives 17
                // under the mask, so it always draws.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as q1.q_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Counts of 1000 or more collapse to the fixed text. So 999 shows as 999, while
                // 1000 and 5000 both show 999+. Negative counts are printed as they are.
                wc.b(
                    if (badgeCount >= 1000) "999+" else badgeCount.toString(),
                    null,
                    0L,
                    y1.g_2.Q(10),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3072,
                    0,
                    131062
                )
            }

            else -> {
                // badge pembungkus yang berisi teks jumlah
                val scope = scopeArg as w0.r_2
                val composer = composerArg as q1.m_2
                val changed = (changedArg as Number).toInt()

                // The same skip check applies to the wrapping kind. On a skip, the nested kind 0
                // lambda is not created at all.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as q1.q_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                i1.a(
                    null,
                    0L,
                    0L,
                    y1.g_2.s(
                        composer,
                        805107162,
                        BadgeContent(badgeCount, 0)
                    ),
                    composer,
                    3072,
                    7
                )
            }
        }
    }
}
