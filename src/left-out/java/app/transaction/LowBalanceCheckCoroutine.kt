/*
 * Casts shape to w6_2 and calls policy.a.b() when state.b.a() is at most 0.25, otherwise
 * policy.a.f().
 */
package app.transaction

import app.ui.compose.he
import app.ui.compose.j2_2
import app.ui.compose.w6_2

internal suspend fun checkLowBalance(
    shape: he,
    policy: j2_2,
) {
    val state = shape as w6_2
    val user = state.a
    val low = state.b.a() <= 0.25

    if (low) {
        policy.a.b()
    } else {
        policy.a.f()
    }
}
