/*
 * Drives the transaction history screen from the home screen against a backend seeded in each
 * test. It checks that scrolling loads the second page exactly once and that each deposit appears
 * once. It also checks that the cash chip hides the digital deposits, that a row opens its detail,
 * and that an empty filter shows the no-data text. Each test seeds the deposits before opening the
 * screen, so the first request already sees them.
 */
package com.lorvaria.banksampah

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ApiStubServer

/** TRANSACTION_HISTORY and TRANSACTION_HISTORY_DETAIL from HOME against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryTest {
    private val backend = BackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * RuleChain puts the backend rule outside the compose rule: the backend is set up before
     * MainActivity launches and torn down after the activity closes.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    /**
     * Zero-padded, so name(3) is "Pelanggan 03"; the text matchers compare whole texts, so name(1)
     * never matches "Pelanggan 12".
     */
    private fun name(i: Int) = "Pelanggan %02d".format(i)

    /** [count] deposits of i kg of Besi (Rp4.000/kg) from customer i; every third is cash, the rest digital. */
    private fun seedDeposits(count: Int) {
        val besi = backend.server.addTrash(ApiStubServer.DEMO_EMAIL, "Besi", 4000, "kg")
        for (i in 1..count) {
            val customer = backend.server.addCustomer(name(i), "Pemulung")
            // For count 12, deposits 3, 6, 9 and 12 are cash and the other eight are digital.
            val type = if (i % 3 == 0) "Transaksi Tunai" else "Transaksi Digital"
            // Each deposit holds one item of i kg, so deposit i totals i × 4.000; deposit 12
            // totals Rp48.000.
            backend.server.addTransaction(ApiStubServer.DEMO_EMAIL, customer, type, besi, i)
        }
    }

    private fun openHistory() {
        compose.signInToHome(backend)
        compose.onNodeWithText(compose.activity.getString(R.string.transaction_history)).performClick()
    }

    private fun historyRequests() = backend.server.requestLog().count { it == "GET api/riwayat-transaksi-bank-sampah" }

    @Test
    fun scrollingPagesThroughEveryTransactionOnceAndARowOpensItsDetail() {
        // PAGE_SIZE + 2 is 12 while PAGE_SIZE is 10, which the literal 12s below rely on: rows 12
        // to 3 fill the first page and rows 2 and 1 the second.
        seedDeposits(ApiStubServer.PAGE_SIZE + 2)
        openHistory()
        compose.waitUntil(10_000) { compose.onAllNodesWithText(name(12)).fetchSemanticsNodes().isNotEmpty() }

        // Newest first; reaching the end of the first page loads the second.
        val list = compose.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        for (i in 12 downTo 1) {
            // performScrollToNode throws while the row is not in the list yet (rows 2 and 1 until
            // the second page arrives), so the wait keeps retrying it.
            compose.waitUntil(10_000) { runCatching { list.performScrollToNode(hasText(name(i))) }.isSuccess }
            // One node per name shows that no row was added twice when the pages were joined.
            compose.onAllNodesWithText(name(i)).assertCountEquals(1)
        }
        compose.waitForIdle()
        // Index 12 lies past the last of twelve rows, so scrolling there has to fail.
        assertTrue(runCatching { list.performScrollToIndex(12) }.isFailure)
        // Two requests mean one per page: the first page was not fetched again.
        assertEquals(2, historyRequests())

        // The cash chip narrows the list to deposits 12, 9, 6 and 3.
        compose.onNode(hasText("Transaksi Tunai") and hasClickAction()).performClick()
        // Deposit 11 is digital and deposit 12 is cash, so this condition holds only once the
        // filtered list has replaced the old one.
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText(name(11)).fetchSemanticsNodes().isEmpty() &&
                compose.onAllNodesWithText(name(12)).fetchSemanticsNodes().isNotEmpty()
        }
        // Only cash rows remain, so the single "Transaksi Digital" node is the other chip.
        compose.onAllNodesWithText("Transaksi Digital").assertCountEquals(1)

        // The arrow below a row's name opens its detail: Besi, 12 kg, Rp48.000.
        val nameTop = compose.onNodeWithText(name(12)).fetchSemanticsNode().boundsInRoot.top
        // The arrow is taken to be the button whose top is nearest below the top of the name
        // "Pelanggan 12".
        val buttons = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
        (0 until buttons.fetchSemanticsNodes().size).map { buttons[it] }
            .filter { it.fetchSemanticsNode().boundsInRoot.top > nameTop }
            .minBy { it.fetchSemanticsNode().boundsInRoot.top }.performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("12 kg").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Besi").assertExists()
        // The deposit has a single Besi item, so its line total and the deposit total are both 12
        // × 4.000, which gives two nodes.
        compose.onAllNodesWithText("Rp48.000").assertCountEquals(2)
        compose.onNodeWithText(name(12)).assertExists()
    }

    @Test
    fun aTypeWithoutTransactionsShowsNoData() {
        // Deposits 1 and 2 are both digital, so the cash filter leaves nothing to show.
        seedDeposits(2)
        openHistory()
        compose.waitUntil(10_000) { compose.onAllNodesWithText(name(2)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Transaksi Tunai") and hasClickAction()).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText(compose.activity.getString(R.string.no_data)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(name(2)).assertCountEquals(0)
    }
}
