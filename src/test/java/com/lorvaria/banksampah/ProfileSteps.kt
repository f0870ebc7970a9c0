/*
 * Shared steps for tests that open the profile from home or resume a stored session at the PIN
 * login. Both are extensions on the compose rule and poll with ten-second limits.
 */
package com.lorvaria.banksampah

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.robolectric.RuntimeEnvironment
import stubs.ApiStubServer

/** From HOME, opens PROFILE through the dashboard's "Profil" menu card. */
fun AndroidComposeTestRule<*, *>.openProfileFromHome() {
    waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Profil").fetchSemanticsNodes().isNotEmpty() }
    onNodeWithText("Profil").performScrollTo().performClick()
    waitForIdle()
}

/** A start with the stored session: unlocks LOGIN_PIN with the demo PIN and waits for HOME. */
fun AndroidComposeTestRule<*, *>.unlockToHome(backend: BackendRule) {
    // Reads the title from the application, so no activity reference is needed while one is being
    // relaunched.
    val pinTitle = RuntimeEnvironment.getApplication().getString(R.string.insert_pin_login)
    // Counts earlier device registrations so that one from the first sign-in cannot satisfy the
    // wait. With one before, the wait needs a second.
    val unlocksBefore = backend.server.requestLog().count { it == "POST api/user-device" }
    waitUntil(timeoutMillis = 10_000) { onAllNodesWithText(pinTitle).fetchSemanticsNodes().isNotEmpty() }
    onNode(hasSetTextAction()).performTextInput(ApiStubServer.DEMO_PIN)
    waitUntil(timeoutMillis = 10_000) {
        waitForIdle()
        backend.server.requestLog().count { it == "POST api/user-device" } > unlocksBefore &&
            onAllNodesWithText(pinTitle).fetchSemanticsNodes().isEmpty()
    }
    // A final idle so the caller starts on a settled home screen.
    waitForIdle()
}
