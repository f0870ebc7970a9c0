/*
 * Follows a staff account that has no PIN yet. The password login leads to PIN creation, then to a
 * confirmation step that refuses a mismatch, then to the PIN login, where the new PIN unlocks the
 * app. Each screen is recognised by its title and description strings from resources. The final
 * assertion fixes the exact order of the first five requests.
 */
package com.lorvaria.banksampah

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ApiStubServer

@RunWith(RobolectricTestRunner::class)
class PinTest {
    private val backend = BackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    private fun text(id: Int) = compose.activity.getString(id)

    /**
     * Idles on each poll, so recompositions after a response land before the text is looked up.
     */
    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.waitForIdle()
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Input appends, so each call relies on the PIN field being empty when the new screen shows.
     */
    private fun typePin(pin: String) = compose.onNode(hasSetTextAction()).performTextInput(pin)

    @Test
    fun newStaffCreatesPinTypedTwiceThenUnlocksWithItAndReachesHome() {
        // A freshly added user has no PIN, which is what sends this login to PIN creation instead
        // of the PIN login.
        backend.server.addUser("Andi", "andi@banksampah.test", "rahasia456", ApiStubServer.ROLE_BANK_SAMPAH)
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("andi@banksampah.test")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("rahasia456")
        compose.onNodeWithText(text(R.string.login).uppercase(Locale.ROOT)).performScrollTo().performClick()
        // No PIN yet: the login goes on to PIN, then PIN_VERIF asks for it again.
        waitForText(text(R.string.create_pin))
        waitForText(text(R.string.pin_desc))
        typePin("654321")
        waitForText(text(R.string.verif_pin))
        waitForText(text(R.string.pin_verif_desc))
        // A different PIN is refused with the error dialog; the same one creates the PIN.
        typePin("111111")
        waitForText(text(R.string.incorrect_pin))
        compose.onNodeWithText(text(R.string.ok)).performClick()
        typePin("654321")
        // The session is stored, which moves the app to LOGIN_PIN.
        compose.waitUntil(10_000) { compose.activity.accountViewModel.userFlow.value != null }
        waitForText(text(R.string.insert_pin_login))
        waitForText(text(R.string.pin_login_desc))
        typePin("654321")
        compose.waitUntil(10_000) {
            compose.waitForIdle()
            backend.server.requestLog().contains("POST api/user-device") &&
                compose.onAllNodesWithText(text(R.string.insert_pin_login)).fetchSemanticsNodes().isEmpty()
        }
        // Exactly two create-PIN posts are expected between the login and the PIN login, so a
        // missing or extra one fails the test.
        assertEquals(
            listOf("POST api/login", "POST api/buat-pin", "POST api/buat-pin", "POST api/login-pin", "POST api/user-device"),
            backend.server.requestLog().take(5)
        )
    }
}
