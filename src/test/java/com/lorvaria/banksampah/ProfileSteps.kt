package com.lorvaria.banksampah

import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import kotlinx.coroutines.runBlocking
import stubs.ApiStubServer

/** Brings the signed-in staff member to PROFILE. (Local stand-in until the sign-in steps land.) */
fun AndroidComposeTestRule<*, *>.reachProfile(backend: BackendRule, activity: MainActivity = this.activity as MainActivity) {
    val email = ApiStubServer.DEMO_EMAIL
    val repo = activity.accountViewModel.accountRepository
    repo.keyAliasState.value = backend.server.tokenFor(email)
    runBlocking { repo.accountDataStore.saveUserIdState(backend.server.userId(email).toString()) }
    waitForIdle()
}
