/*
 * Exercises the register form reached from LOGIN: a valid registration followed by a sign-in with
 * the new account, and invalid input that must never reach the server. Fields are found by their
 * label text through the private type helper, which scrolls each into view before typing, and
 * fillForm fills all six fields in a fixed order. Assertions look at both the visible messages and
 * the request log of the server behind BackendRule.
 */
package com.lorvaria.banksampah

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.assertIsNotEnabled
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** REGISTER: the register form against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    private val backend = BackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    /**
     * Scrolls first because this class runs on Robolectric's default small screen, where the lower
     * fields can lie outside the viewport.
     */
    private fun AndroidComposeTestRule<*, *>.type(field: String, text: String) =
        onNode(hasSetTextAction() and hasText(field)).performScrollTo().performTextInput(text)

    private fun AndroidComposeTestRule<*, *>.fillForm(nik: String, email: String, password: String, retype: String) {
        type("Nama Lengkap", "Rina Wati")
        type("NIK", nik)
        type("Email", email)
        type("Nomor Telepon", "081298765432")
        type("Kata Sandi", password)
        type("Ulangi Kata Sandi", retype)
    }

    /**
     * The same clickable "Daftar" matcher is also the register link on LOGIN, which openRegister
     * clicks.
     */
    private val registerButton = hasClickAction() and hasText("Daftar")

    /** LOGIN's register link. */
    private fun AndroidComposeTestRule<*, *>.openRegister() {
        // Lets LOGIN finish composing before the link is looked up.
        waitForIdle()
        onNode(hasClickAction() and hasText("Daftar")).performScrollTo().performClick()
        waitForIdle()
    }

    @Test
    fun registersANewAccountThatCanThenSignIn() {
        compose.openRegister()
        compose.fillForm("3171020202900002", "rina@banksampah.test", "rahasia456", "rahasia456")
        compose.onNode(registerButton).performScrollTo().performClick()
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText("Akun berhasil didaftarkan. Silakan masuk.")).fetchSemanticsNodes().isNotEmpty()
        }
        // hasAnyAncestor(isDialog()) picks the dialog's "Masuk" over any other node with that
        // text.
        compose.onNode(hasClickAction() and hasText("Masuk") and hasAnyAncestor(isDialog())).performClick()
        // Back on LOGIN the new account signs in; having no PIN yet, it is asked to make one.
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("rina@banksampah.test")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("rahasia456")
        compose.onNode(hasClickAction() and hasText("MASUK")).performScrollTo().performClick()
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText("Buat PIN")).fetchSemanticsNodes().isNotEmpty()
        }
        // Exact list and order: only the register and the password login reached the server before
        // "Buat PIN" appeared.
        assertEquals(listOf("POST api/register", "POST api/login"), backend.server.requestLog())
    }

    @Test
    fun invalidEmailOrNikAndTwoDifferentPasswordsSendNothing() {
        compose.openRegister()
        // An invalid email and a 5-digit NIK are flagged as typed; the button stays disabled.
        compose.fillForm("12345", "rina@", "rahasia456", "rahasia789")
        compose.onNodeWithText("Kesalahan: Tidak boleh kosong & NIK terdiri dari 16 digit angka").assertExists()
        compose.onNodeWithText("Kesalahan: Tidak boleh kosong & Contoh: nama@email.com").assertExists()
        // The click is attempted anyway, to show that it sends nothing.
        compose.onNode(registerButton).performScrollTo().performClick()
        // With NIK and email mended, the two different passwords still keep it disabled.
        compose.onNode(hasSetTextAction() and hasText("12345")).performTextReplacement("3171020202900002")
        compose.onNode(hasSetTextAction() and hasText("rina@")).performTextReplacement("rina@banksampah.test")
        compose.onNodeWithText("Kesalahan: Tidak boleh kosong & Contoh: nama@email.com").assertDoesNotExist()
        // assertIsNotEnabled holds because the passwords still differ; the following click must
        // again do nothing.
        compose.onNode(registerButton).performScrollTo().assertIsNotEnabled().performClick()
        // Lets any request the click might have started be logged before the log is checked.
        compose.waitForIdle()
        assertFalse(backend.server.requestLog().contains("POST api/register"))
    }
}
