/*
 * Drives the forgot-password screen, opened from the login screen's link, and checks both what the
 * UI shows and what the test server recorded. BackendRule is the outer rule, so the server runs as
 * the app's backend before the activity launches and stops only after the activity closes.
 */
package com.lorvaria.banksampah

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ApiStubServer

/** FORGET_PASSWORD: from LOGIN's link, the reset mail against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ForgetPasswordTest {
    private val backend = BackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    /**
     * Matches only a clickable node labelled "Kirim", so plain text carrying the same label is
     * never picked.
     */
    private val sendButton = hasClickAction() and hasText("Kirim")

    /**
     * Idles first so the login screen is composed before the link is looked up. The scroll brings
     * the link into view on a short window. The final idle lets the new screen settle before the
     * test goes on.
     */
    private fun AndroidComposeTestRule<*, *>.openForgetPassword() {
        waitForIdle()
        onNode(hasClickAction() and hasText("Lupa Kata Sandi?")).performScrollTo().performClick()
        waitForIdle()
    }

    @Test
    fun sendsTheResetMailAndShowsTheSuccessDialog() {
        compose.openForgetPassword()
        compose.onNode(hasSetTextAction()).performTextInput(ApiStubServer.DEMO_EMAIL)
        compose.onNode(sendButton).performClick()
        compose.waitUntilShown("Tautan reset password telah dikirim ke ${ApiStubServer.DEMO_EMAIL}")
        assertEquals(listOf(ApiStubServer.DEMO_EMAIL), backend.server.passwordResetMails())
    }

    @Test
    fun aBlankEmailSendsNothingAndAnUnknownOneShowsTheFailure() {
        compose.openForgetPassword()
        compose.onNode(sendButton).assertIsNotEnabled()
        // Spaces alone still leave the button disabled, so the blank check ignores whitespace.
        compose.onNode(hasSetTextAction()).performTextInput("   ")
        compose.onNode(sendButton).assertIsNotEnabled()
        // Uses replacement rather than input, because input would append the address to the
        // spaces.
        compose.onNode(hasSetTextAction()).performTextReplacement("siapa@banksampah.test")
        compose.onNode(sendButton).performClick()
        compose.waitUntilShown("Email tidak terdaftar")
        compose.onNodeWithText("Failed").assertExists()
        assertEquals(emptyList<String>(), backend.server.passwordResetMails())
        // Exactly one reset request reached the server and no mail was recorded, so the unknown
        // address was refused by the server and not by the app.
        assertEquals(1, backend.server.requestLog().count { it.startsWith("GET api/email/password/reset") })
    }
}
