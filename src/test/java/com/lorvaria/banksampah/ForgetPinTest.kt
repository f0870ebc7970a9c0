/*
 * Walks the forgotten-PIN path end to end. A password login leads to the PIN login, whose link
 * requests an OTP. A wrong OTP and then the right one are entered, and a new PIN is typed twice.
 * The test ends back at the PIN login, where only the new PIN works. The OTP is read from the test
 * server, which keeps it per email, and each entry replaces the field's content. The final wait
 * passes only once the device registration has been posted and the PIN prompt is gone.
 */
package com.lorvaria.banksampah

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import android.os.Looper
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ApiStubServer

/** FORGET_PIN: from LOGIN_PIN's link, OTP then a new PIN, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ForgetPinTest {
    private val backend = BackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    /**
     * Replaces the whole content, so a later entry is never appended to digits left from the
     * previous one.
     */
    private fun AndroidComposeTestRule<*, *>.typeDigits(digits: String) =
        onNode(hasSetTextAction()).performTextReplacement(digits)

    @Test
    fun aNewPinSetThroughTheOtpUnlocksTheAppAndTheOldOneNoLonger() {
        // LOGIN with email and password leads to LOGIN_PIN, whose link opens FORGET_PIN.
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(ApiStubServer.DEMO_EMAIL)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(ApiStubServer.DEMO_PASSWORD)
        compose.onNode(hasClickAction() and hasText("MASUK")).performScrollTo().performClick()
        compose.waitUntilShown("Lupa PIN?")
        compose.onNode(hasClickAction() and hasText("Lupa PIN?")).performClick()
        compose.onNode(hasClickAction() and hasText("Kirim OTP")).performClick()
        // Polls the server until it has issued an OTP for the demo email. The non-null assertion
        // on the next line relies on this wait having returned.
        compose.waitUntil(10_000) { backend.server.otpFor(ApiStubServer.DEMO_EMAIL) != null }
        // The wrong code typed next is otp + 1 wrapped to six digits, so it never equals the
        // issued code: 999999 gives "000000", and 41 gives "000042".
        val otp = backend.server.otpFor(ApiStubServer.DEMO_EMAIL)!!
        // A wrong OTP is refused with the error dialog; the right one leads to the new PIN.
        compose.typeDigits(((otp + 1) % 1_000_000).toString().padStart(6, '0'))
        compose.waitUntilShown("Error")
        // Restricting the match to a dialog keeps any other OK text on the screen from matching.
        compose.onNode(hasText("OK") and hasAnyAncestor(isDialog())).performClick()
        compose.typeDigits(otp.toString())
        compose.waitUntilShown("Buat PIN Baru")
        compose.typeDigits("654321")
        compose.waitUntilShown("Verifikasi PIN")
        compose.typeDigits("654321")
        compose.waitUntilShown("PIN berhasil diubah")
        compose.onNode(hasText("OK") and hasAnyAncestor(isDialog())).performClick()
        // Back on LOGIN_PIN: the old PIN is refused, the new one unlocks the app.
        compose.waitUntilShown("Masukkan PIN")
        // The seeded demo PIN is now the old one and must be refused.
        compose.typeDigits(ApiStubServer.DEMO_PIN)
        compose.waitUntilShown("PIN salah")
        // Dismisses the error dialog through its clickable node. The single-node lookup fails if
        // the dialog ever has more than one.
        compose.onNode(hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        compose.typeDigits("654321")
        compose.waitUntil(10_000) {
            // Runs pending main-looper work on every poll, so the unlock's queued tasks finish
            // before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle()
            backend.server.requestLog().contains("POST api/user-device") &&
                compose.onAllNodes(hasText("Masukkan PIN")).fetchSemanticsNodes().isEmpty()
        }
    }
}
