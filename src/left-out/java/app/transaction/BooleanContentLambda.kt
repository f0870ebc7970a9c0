/*
 * Calls LoadingDots with the captured enabled flag and the captured flags with bit 0x1 set,
 * ignoring the incoming Int.
 */
package app.transaction

import kotlin.jvm.internal.Lambda

class BooleanContentLambda(
    val changedFlags: Int,
    val enabled: Boolean
) : Lambda<Unit>(2), Function2<q1.m_2, Int, Unit> {
    override fun invoke(p1: q1.m_2, p2: Int) {
        val changedFlags = q1.r_2.o(this.changedFlags or 0x1)
        TransactionScreens.LoadingDots(enabled, p1, changedFlags)
    }
}
