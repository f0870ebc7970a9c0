/*
 * Stores six arguments and, when invoked with a composer, passes them on to
 * DashboardComposablesKt.summaryCard.
 */
package app.transaction

import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.internal.Lambda

class ContentWrapper(
    private val primaryValue: Int,
    private val enabled: Int,
    private val state: Boolean,
    private val onClick: Helper.ApiRequestState,
    private val changedFlags: Function0<*>,
    private val flags: Int
) : Lambda<Unit>(2), Function2<q1.m_2, Int, Unit> {
    public override fun invoke(composer: q1.m_2, flags: Int) {
        // this.flags is the constructor value; bit 0 is set before q1.r_2.o, e.g. 6 becomes 7.
        return DashboardComposablesKt.summaryCard(primaryValue, enabled, state, onClick, changedFlags, composer, q1.r_2.o(this.flags or 1))
    }
}
