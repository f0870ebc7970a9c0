package com.lorvaria.banksampah

import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import stubs.AndroidKeyStoreStub
import stubs.ApiStubServer
import stubs.GoogleSignInStub

/**
 * Starts the API stand-in on 127.0.0.1 with its demo data and points the app at it; installs the
 * keystore and Google sign-in stand-ins.
 */
class BackendRule : ExternalResource() {
    lateinit var server: ApiStubServer

    override fun before() {
        AndroidKeyStoreStub.install()
        GoogleSignInStub.install(ApplicationProvider.getApplicationContext())
        server = ApiStubServer().start().installAsBackend()
        server.seedDemo()
    }

    override fun after() {
        server.stop()
    }
}
