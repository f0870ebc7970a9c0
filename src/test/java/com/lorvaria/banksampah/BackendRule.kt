package com.lorvaria.banksampah

import org.junit.rules.ExternalResource
import stubs.AndroidKeyStoreStub
import stubs.ApiStubServer

/** Starts the API stand-in on 127.0.0.1 with its demo data and points the app at it. */
class BackendRule : ExternalResource() {
    lateinit var server: ApiStubServer

    override fun before() {
        AndroidKeyStoreStub.install()
        server = ApiStubServer().start().installAsBackend()
        server.seedDemo()
    }

    override fun after() {
        server.stop()
    }
}
