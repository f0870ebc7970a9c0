/*
 * Calls HeaderBackground with the captured inset, size and screen size; the flags come from the
 * captured value with bit 0x1 set, and the incoming Int is ignored.
 */
package app.transaction

import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.internal.Lambda

class ScreenSizeContentLambda(
    val topInset: Int,
    val size: Int,
    val screenSize: Helper.ScreenSize,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<q1.m_2, Int, Unit> {

    override fun invoke(p1: q1.m_2, p2: Int) {
        val changedFlags = q1.r_2.o(this.changedFlags or 0x1)
        TransactionScreens.HeaderBackground(topInset, size, screenSize, p1, changedFlags)
    }
}
