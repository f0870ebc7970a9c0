package com.lorvaria.banksampah

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ApiStubServer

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
        assertEquals(listOf("POST api/login", "POST api/login-pin", "POST api/user-device"), server.requestLog().take(3))
        assertNotNull(server.deviceInfoOf(server.userId(ApiStubServer.DEMO_EMAIL)))
        // The session is kept (encrypted in the data store) and read back as the signed-in token.
        assertNotNull(compose.activity.accountViewModel.userFlow.value)
    }
}
