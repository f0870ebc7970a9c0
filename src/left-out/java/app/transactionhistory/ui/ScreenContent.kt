package app.transactionhistory.ui

import u5.g0_2
import app.ui.a0_2

class ScreenContent(val index: Int) : (Any) -> Any? {
    /**
     * Only indices 2 and 3 act and return Unit. Indices 0, 1 and 4 return null without touching
     * state.
     */
    override fun invoke(state: Any): Any? {
        when (index) {
            2 -> {
                // state must be an a0_2, or the cast throws ClassCastException. The count 10 and
                // the shared placeholderItem are passed to s.
                q2.a_2.s(
                    state as a0_2,
                    10,
                    TransactionHistorySingletons.placeholderItem
                )
                return Unit
            }
            3 -> {
                (state as g0_2).b = true
                return Unit
            }
        }
        return null
    }

    companion object {
        @JvmField
        val EMPTY_FIRST = ScreenContent(0)

        @JvmField
        val EMPTY_SECOND = ScreenContent(1)

        @JvmField
        val PLACEHOLDER_LIST = ScreenContent(2)

        @JvmField
        val NAVIGATE_OPTIONS = ScreenContent(3)

        @JvmField
        val EMPTY_FIFTH = ScreenContent(4)
    }
}
