/*
 * Draws description, subtitle and label through one of two composables, chosen by kind: infoCard
 * for kind 0, ThreeColumnRow for any other kind.
 */
package app.transaction

import app.trash.remote.TrashScreensKt
import kotlin.jvm.internal.Lambda

class LabeledContent(
    private val changedFlags: Int,
    private val description: String,
    private val subtitle: String,
    private val label: String,
    private val kind: Int
) : Lambda<Unit>(2), Function2<q1.m_2, Int, Unit> {
    public override fun invoke(composer: q1.m_2, flags: Int) {
        when (kind) {
            0 -> {
                // Both branches pass changedFlags with bit 0 set, e.g. 4 becomes 5.
                DashboardComposablesKt.infoCard(description, subtitle, label, composer, q1.r_2.o(changedFlags or 1))
            }

            else -> {
                TrashScreensKt.ThreeColumnRow(description, subtitle, label, composer, q1.r_2.o(changedFlags or 1))
            }
        }
    }
}
