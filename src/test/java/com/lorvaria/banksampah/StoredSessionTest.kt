/*
 * Starts the app with a token already saved, so it opens on the PIN screen instead of LOGIN. The
 * storedSession rule sits between the backend and the activity in the chain: it takes the
 * AccountDataStore from the app's generated singleton component and saves a token the server
 * issued for the demo email before MainActivity launches. The tests then check PIN entry,
 * including a wrong PIN, and the change-account path back to LOGIN, with texts looked up from
 * string resources.
 */
package com.lorvaria.banksampah

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonComponent
import com.lorvaria.banksampah.data.local.datastore.AccountDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ApiStubServer

/** The app starts again with a session kept (encrypted) from an earlier sign-in. */
@RunWith(RobolectricTestRunner::class)
class StoredSessionTest {
    private val backend = BackendRule()
    private val storedSession = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<BankSampahApplication>()
            val dataStore = (app.generatedComponent() as SingletonComponent).accountDataStoreProvider.get() as AccountDataStore
            // runBlocking makes the save finish before the compose rule starts the activity.
            runBlocking { dataStore.saveAccountTokenState(backend.server.tokenFor(ApiStubServer.DEMO_EMAIL)) }
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(storedSession).around(compose)

    private fun text(id: Int) = compose.activity.getString(id)

    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        // Idling inside each poll lets pending work run between checks.
        compose.waitForIdle()
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun asksForThePinRefusesAWrongOneAndUnlocksWithTheRightOne() {
        waitForText(text(R.string.insert_pin_login))
        // "000000" is taken to be a wrong PIN for the demo account.
        compose.onNode(hasSetTextAction()).performTextInput("000000")
        waitForText(text(R.string.incorrect_pin))
        compose.onNodeWithText(text(R.string.ok)).performClick()
        // The failed PIN attempt is the only request so far: with a stored token no password login
        // was sent.
        assertEquals(listOf("POST api/login-pin"), backend.server.requestLog())
        compose.onNode(hasSetTextAction()).performTextInput(ApiStubServer.DEMO_PIN)
        compose.waitUntil(10_000) {
            compose.waitForIdle()
            backend.server.requestLog().contains("POST api/user-device") &&
                compose.onAllNodesWithText(text(R.string.insert_pin_login)).fetchSemanticsNodes().isEmpty()
        }
    }

    @Test
    fun changeAccountClearsTheSessionAndGoesBackToLogin() {
        waitForText(text(R.string.change_account))
        compose.onNodeWithText(text(R.string.change_account)).performClick()
        waitForText(text(R.string.input_your_email))
        // Clearing the in-memory user can lag behind the screen change, hence the wait.
        compose.waitUntil(10_000) { compose.activity.accountViewModel.userFlow.value == null }
        assertNull(compose.activity.accountViewModel.userFlow.value)
    }
}
