/*
 * Drives the recycle-industry screens of MainActivity under Robolectric against the ApiStubServer
 * held by BackendRule, and checks both what the UI shows and what the server ends up storing. Each
 * test signs in through openSendAsoy, types an industry name on the send form and takes the
 * manage-list button, which opens the industry form prefilled with that name. The two top-level
 * helpers, waitForToast and openMenuOf, are extension functions usable by any test class in the
 * package.
 */
package com.lorvaria.banksampah

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.assertIsNotEnabled
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** RECYCLE_INDUSTRY: add, edit and delete an industry; the send form offers the new one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RecycleIndustryTest {
    private val backend = BackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * RuleChain makes backend the outer rule, so the server is running before the activity
     * launches and is shut down only after the activity is gone.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    /** Opens the send form, types [name] as the industry and takes the manage-list button. */
    private fun openIndustryFormWith(name: String) {
        compose.openSendAsoy(backend)
        // The industry field is found by its label text; openSendAsoy has already waited for the
        // price, so the form is composed when this runs.
        compose.onNodeWithText("Bank Sampah").performTextInput(name)
        compose.onNodeWithText("Kelola Daftar Industri Daur Ulang").performClick()
    }

    @Test
    fun addsEditsAndDeletesAnIndustry() {
        // A name the list doesn't hold opens the industry form with it.
        openIndustryFormWith("CV Baru")
        // Proves the typed name was carried into the form rather than left on the send form.
        compose.onNode(hasSetTextAction() and hasText("CV Baru")).assertExists()
        // Fields are addressed by position: index 1 takes the phone number and index 2 the
        // address, as the check on industries() confirms, so reordering the form's fields breaks
        // these lines.
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("0812000111")
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("Jl. Kenanga 7")
        compose.onNode(hasText("Tambah") and hasClickAction()).performClick()
        // The toast marks the finished POST, so the server state read below already holds the new
        // industry.
        compose.waitForToast("Data industri berhasil ditambahkan")
        compose.waitUntilShown("CV Baru")
        // industries() drops the seeded entry, so exactly one entry, read as name|address|phone,
        // must remain.
        assertEquals(listOf("CV Baru|Jl. Kenanga 7|0812000111"), industries())

        // Edit through the card's menu.
        compose.openMenuOf("CV Baru", "Ubah")
        // Index 0 is the name field; clearing before typing replaces the name instead of appending
        // to it.
        compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("CV Baru Jaya")
        compose.onNode(hasText("Ubah") and hasClickAction()).performClick()
        compose.waitForToast("Data industri berhasil diubah")
        compose.waitUntilShown("CV Baru Jaya")

        // Back on the send form, a refresh offers it among the industries.
        compose.activity.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntilShown("Pengiriman Asoy")
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        // Requiring a click action matches the suggestion entry, not merely any text holding the
        // new name.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("CV Baru Jaya") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }

        // Delete, after the confirmation.
        compose.onNodeWithText("Kelola Daftar Industri Daur Ulang").performClick()
        compose.waitUntilShown("Tambah")
        compose.activity.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.openMenuOf("CV Baru Jaya", "Hapus")
        // More than one clickable "Hapus" node can be present; onLast takes the last in tree
        // order, the confirmation's button.
        compose.onAllNodes(hasText("Hapus") and hasClickAction()).onLast().performClick()
        compose.waitForToast("Data industri berhasil dihapus")
        // Waits until no node holds the name, so the card is gone before the server's list is
        // checked.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("CV Baru Jaya")).fetchSemanticsNodes().isEmpty() }
        assertEquals(emptyList<String>(), industries())
    }

    @Test
    fun aNameWithASlashOpensTheFormHoldingIt() {
        openIndustryFormWith("TPS 3R RW 01/02")
        compose.onNode(hasSetTextAction() and hasText("TPS 3R RW 01/02")).assertExists()
    }

    @Test
    fun refusesABlankPlaceName() {
        openIndustryFormWith("CV")
        compose.waitUntilShown("Tambah")
        compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
        // A name of only spaces must count as blank: with a phone typed the add button still stays
        // disabled.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("   ")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("0812000111")
        compose.onNode(hasText("Tambah") and hasClickAction()).assertIsNotEnabled()
        // No POST to the industry endpoint was logged, so the refusal happens before any request.
        assertTrue(backend.server.requestLog().none { it == "POST api/industri-daur-ulang" })
    }

    /** The user's industries on the stand-in other than the seeded one. */
    private fun industries(): List<String> {
        val log = backend.server
        // Each match captures name, address and phone of one JSON object; it relies on
        // nama_tempat, alamat and no_hp being adjacent and in this order and on values holding no
        // double quote, otherwise that object is skipped.
        return Regex("\\{[^}]*\"nama_tempat\":\"([^\"]*)\",\"alamat\":\"([^\"]*)\",\"no_hp\":\"([^\"]*)\"")
            .findAll(StubCalls.get(log, "api/industri-daur-ulang"))
            .map { "${it.groupValues[1]}|${it.groupValues[2]}|${it.groupValues[3]}" }
            .filter { !it.startsWith("PT Daur Ulang Sejahtera") }.toList()
    }
}

fun AndroidComposeTestRule<*, *>.waitForToast(text: String) {
    // Each poll idles the main looper so a posted toast gets shown, then compares only the latest
    // toast's text; after 10 s without a match waitUntil fails.
    waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == text }
    waitForIdle()
}

fun AndroidComposeTestRule<*, *>.openMenuOf(name: String, entry: String) {
    // Waits until exactly one clickable child of the node showing the name exists, the card's menu
    // button; two cards with the same name would make this wait time out.
    waitUntil(10_000) { onAllNodes(hasClickAction() and hasParent(hasText(name))).fetchSemanticsNodes().size == 1 }
    onNode(hasClickAction() and hasParent(hasText(name))).performClick()
    onNodeWithText(entry).performClick()
}
