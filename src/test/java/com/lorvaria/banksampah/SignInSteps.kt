package com.lorvaria.banksampah

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import java.util.Locale
import stubs.ApiStubServer

/**
 * From the app's start without a session: types the demo staff's email and password on LOGIN,
 * then the PIN on LOGIN_PIN, and waits until the app has left LOGIN_PIN for HOME.
 */
fun AndroidComposeTestRule<*, *>.signInToHome(backend: BackendRule) {
    val pinTitle = activity.getString(R.string.insert_pin_login)
    waitUntil(timeoutMillis = 10_000) { onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
    onAllNodes(hasSetTextAction())[0].performTextInput(ApiStubServer.DEMO_EMAIL)
    onAllNodes(hasSetTextAction())[1].performTextInput(ApiStubServer.DEMO_PASSWORD)
    onNodeWithText(activity.getString(R.string.login).uppercase(Locale.ROOT)).performScrollTo().performClick()
    waitUntil(timeoutMillis = 10_000) { onAllNodesWithText(pinTitle).fetchSemanticsNodes().isNotEmpty() }
    onNode(hasSetTextAction()).performTextInput(ApiStubServer.DEMO_PIN)
    waitUntil(timeoutMillis = 10_000) {
        waitForIdle()
        backend.server.requestLog().contains("POST api/user-device") &&
            onAllNodesWithText(pinTitle).fetchSemanticsNodes().isEmpty()
    }
    waitForIdle()
}

/** Waits until a node with [text] is in the tree. */
fun AndroidComposeTestRule<*, *>.waitUntilShown(text: String, substring: Boolean = false) =
    waitUntil(10_000) { onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }
