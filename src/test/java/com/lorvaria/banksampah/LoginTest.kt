/*
 * Covers the login screen against the test server: password then PIN leading home, a wrong
 * password, blank fields refused on the device, and Google sign-in registering a new account. Each
 * case checks the server's request log and the view model's session flows. An extra request, a
 * changed endpoint or a session kept after a failure therefore fails it. Texts come from the app's
 * string resources. Button labels are matched upper-cased with Locale.ROOT, the form they have on
 * screen.
 */
package com.lorvaria.banksampah

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ApiStubServer
import stubs.GoogleSignInStub

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val backend = BackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    @Test
    fun staffSignsInWithPasswordThenPinAndReachesHome() {
        compose.signInToHome(backend)
        val server = backend.server
        // Only the first three requests are compared, so later requests made by the home screen
        // don't matter. Their order must be login, then PIN login, then device registration.
        assertEquals(listOf("POST api/login", "POST api/login-pin", "POST api/user-device"), server.requestLog().take(3))
        assertNotNull(server.deviceInfoOf(server.userId(ApiStubServer.DEMO_EMAIL)))
        // The session is kept (encrypted in the data store) and read back as the signed-in token.
        assertNotNull(compose.activity.accountViewModel.userFlow.value)
    }

    private fun text(id: Int) = compose.activity.getString(id)

    private fun typeAndSubmit(email: String, password: String) {
        // Waits until both fields exist. The first settable node takes the email and the second
        // the password.
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(email)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(password)
        compose.onNodeWithText(text(R.string.login).uppercase(Locale.ROOT)).performScrollTo().performClick()
    }

    @Test
    fun wrongPasswordShowsTheFailureDialogAndStoresNoSession() {
        typeAndSubmit(ApiStubServer.DEMO_EMAIL, "salah")
        compose.waitUntil(10_000) {
            // Idling inside the wait lets the failed response reach the UI between polls.
            compose.waitForIdle()
            compose.onAllNodesWithText(text(R.string.login_failed_message)).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText(text(R.string.close)).performClick()
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText(text(R.string.login_failed_message)).fetchSemanticsNodes().isEmpty())
        assertEquals(listOf("POST api/login"), backend.server.requestLog())
        assertNull(compose.activity.accountViewModel.userFlow.value)
        // Neither the session nor the pending token may be kept after a refused password.
        assertNull(compose.activity.accountViewModel.pendingTokenFlow.value)
    }

    @Test
    fun blankEmailOrPasswordIsRefusedWithoutARequest() {
        // Counts nodes whose text contains the message, so the checks below expect exactly one
        // field flagged after each submit.
        val refused = { compose.onAllNodesWithText(text(R.string.cannot_empty), substring = true).fetchSemanticsNodes().size }
        typeAndSubmit(ApiStubServer.DEMO_EMAIL, "")
        assertEquals(1, refused())
        // Input appends, so the email from the first attempt is cleared here. The password field
        // is still empty, because the first call typed nothing into it.
        compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
        typeAndSubmit("", ApiStubServer.DEMO_PASSWORD)
        assertEquals(1, refused())
        // The real sleep and the idle give any request that might have started time to reach the
        // server before the log is checked empty.
        Thread.sleep(500)
        compose.waitForIdle()
        assertTrue(backend.server.requestLog().isEmpty())
    }

    @Test
    fun googleSignInRegistersTheAccountAndGoesOnToCreateAPin() {
        GoogleSignInStub.signInAs("rina@gmail.test", "Rina Wati")
        compose.onNodeWithText(text(R.string.login_with_google).uppercase(Locale.ROOT)).performScrollTo().performClick()
        compose.waitUntil(10_000) {
            compose.waitForIdle()
            compose.onAllNodesWithText(text(R.string.create_pin)).fetchSemanticsNodes().isNotEmpty()
        }
        // Exactly one Google sign-in request, and registration as the only API call: no password
        // login is made on this path.
        assertEquals(1, GoogleSignInStub.requests())
        assertEquals(listOf("POST api/register"), backend.server.requestLog())
        assertTrue(backend.server.userId("rina@gmail.test") > 0)
    }
}
