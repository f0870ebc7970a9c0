/*
 * Drives the trash type list from the home screen against the seeded backend. The main test adds a
 * type through the add sheet, edits a price, searches by name and deletes a row. It checks the
 * results on screen, in toasts and in the server's request log. The second test checks that a form
 * with an empty or blank field is never sent. Buttons are found by Role.Button and their position
 * on screen, and text fields by their order among the nodes that accept text.
 */
package com.lorvaria.banksampah

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** TRASH_LIST from HOME against the API stand-in (seedDemo's three trash types). */
@RunWith(RobolectricTestRunner::class)
class TrashListTest {
    private val backend = BackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The backend rule wraps the compose rule, so the backend exists before MainActivity starts
     * and outlives it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    private val isButton = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)

    private fun buttons(): List<SemanticsNodeInteraction> {
        val all = compose.onAllNodes(isButton)
        return (0 until all.fetchSemanticsNodes().size).map { all[it] }
    }

    private fun top(node: SemanticsNodeInteraction) = node.fetchSemanticsNode().boundsInRoot.top

    /** The edit (0) and delete (1) buttons on the row of the trash type [name]. */
    private fun rowButton(name: String, index: Int): SemanticsNodeInteraction {
        val row = compose.onNodeWithText(name).fetchSemanticsNode().boundsInRoot
        return buttons().filter { it.fetchSemanticsNode().boundsInRoot.center.y in row.top..row.bottom }
            .sortedBy { it.fetchSemanticsNode().boundsInRoot.left }[index]
    }

    private fun openTrashList() {
        compose.signInToHome(backend)
        compose.onNodeWithText(compose.activity.getString(R.string.trash_list)).performClick()
        // Kardus is one of the seeded types, so its row shows that the list has loaded.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Kardus").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The add button: the lowest button on the right half of the screen. */
    private fun openAddSheet() {
        // The root is the only node without a parent, and its width is used to split the screen in
        // half.
        val width = compose.onAllNodes(SemanticsMatcher("root") { it.parent == null })[0].fetchSemanticsNode().size.width
        // maxBy on top picks the lowest of the buttons on the right half.
        buttons().filter { it.fetchSemanticsNode().boundsInRoot.left > width / 2 }.maxBy { top(it) }.performClick()
        compose.waitForIdle()
    }

    /** Fields: 0 is the search, 1 to 3 the sheet's name, price and unit. */
    private fun field(index: Int) = compose.onAllNodes(hasSetTextAction())[index]

    /**
     * onNode needs exactly one match, so the open sheet must hold a single button.
     */
    private val submit get() = compose.onNode(isButton and hasAnyAncestor(isPopup() or isDialog()))

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** A reload empties the list before it asks, so wait for a row that stays as well. */
    private fun waitForList(present: String, absent: String? = null) =
        compose.waitUntil(10_000) { shown(present) && (absent == null || !shown(absent)) }

    @Test
    fun addsEditsSearchesAndDeletesTrashTypes() {
        openTrashList()

        openAddSheet()
        field(1).performTextInput("Besi Tua")
        field(2).performTextInput("5000")
        field(3).performTextInput("k")
        // Typing "k" offers a clickable "kg" choice; excluding nodes that accept text keeps the
        // unit field itself out of the match.
        compose.onNode(hasText("kg") and hasClickAction() and !hasSetTextAction()).performClick()
        submit.performClick()
        waitForList("Besi Tua")
        assertEquals(compose.activity.getString(R.string.success_to_add_trash), ShadowToast.getTextOfLatestToast())
        // A price of 5000 is displayed as Rp5.000.
        compose.onNodeWithText("Rp5.000").assertIsDisplayed()

        // Index 0 is the leftmost button on the Kardus row, which is the edit button.
        rowButton("Kardus", 0).performClick()
        compose.waitForIdle()
        // Only the price is replaced; the name and unit stay as the sheet shows them.
        field(2).performTextReplacement("2500")
        submit.performClick()
        waitForList("Rp2.500")
        assertEquals(compose.activity.getString(R.string.success_to_edit_trash), ShadowToast.getTextOfLatestToast())

        // "kal" matches Kaleng Aluminium but neither Kardus nor Besi Tua.
        field(0).performTextInput("kal")
        waitForList("Kaleng Aluminium", absent = "Kardus")
        compose.onNodeWithText("Besi Tua").assertDoesNotExist()
        field(0).performTextReplacement("")
        waitForList("Kardus")

        // Index 1 is the second button from the left on the Botol Plastik row, which is the delete
        // button.
        rowButton("Botol Plastik", 1).performClick()
        waitForList("Kardus", absent = "Botol Plastik")
        assertEquals(compose.activity.getString(R.string.success_to_delete_trash), ShadowToast.getTextOfLatestToast())
        listOf("Kardus", "Kaleng Aluminium", "Besi Tua").forEach { compose.onNodeWithText(it).assertExists() }
        // The ids follow seedDemo's numbering: the staff account gets 1, Botol Plastik 2 and
        // Kardus 3. GETs are filtered out because every reload and search sends one.
        assertEquals(
            listOf("POST api/daftar-sampah", "PUT api/daftar-sampah/3", "DELETE api/daftar-sampah/2"),
            backend.server.requestLog().filter { !it.startsWith("GET") && it.contains("daftar-sampah") },
        )
    }

    @Test
    fun aFormWithAnEmptyOrBlankFieldIsNotSent() {
        openTrashList()
        openAddSheet()
        field(1).performTextInput("Besi Tua")
        field(2).performTextInput("5000")
        // With the name and price filled in but the unit still empty, the submit button stays
        // disabled.
        submit.assertIsNotEnabled()
        // Three spaces count as blank as well.
        field(3).performTextInput("   ")
        submit.assertIsNotEnabled()
        // Clicking the disabled button must not send the form.
        submit.performClick()
        compose.waitForIdle()
        assertFalse(backend.server.requestLog().contains("POST api/daftar-sampah"))
    }
}
