/*
 * Renders one SkeletonPlaceholder per lazy item, except when state bits masked by 641 equal 128
 * and G() passes.
 */
package app.transactionhistory.ui

object HistoryItemContent : (Any, Int, q1.m_2, Int) -> Unit {
    override fun invoke(lazyItemScope: Any, index: Int, composer: q1.m_2, composeState: Int) {
        if ((composeState and 641) == 128 && (composer as q1.q_2).G()) {
            composer.U()
        } else {
            SkeletonPlaceholder(composer, 0)
        }
    }
}
