/*
 * Seeds sent-asoy records directly on the server through StubCalls, then opens the history tab of
 * the send-asoy screen and checks the totals, the search, the detail sheet and paging. Seeding
 * skips the UI: send posts the JSON body the app sends, authorized with the demo staff's token, so
 * the records belong to the account that signs in afterwards. industryIdOf reads industry ids from
 * the server's own list.
 */
package com.lorvaria.banksampah

import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.input.ImeAction
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.ApiStubServer

/** SEND_ASOY_HISTORY: the sent loads with their totals, the search, the detail sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SendAsoyHistoryTest {
    private val backend = BackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    @Test
    fun showsTheSentLoadsAndTheSearchFindsOne() {
        val server = backend.server
        // Log length before this test's own requests, so drop(seeded) later looks only at what
        // came after.
        val seeded = server.requestLog().size
        val plastik = server.addIndustry(ApiStubServer.DEMO_EMAIL, "CV Plastik Jaya", "Jl. Mawar 2, Depok", "0811111111")
        // At the price of 4000 per kg shown on the form, 2.5 kg gives Rp10.000 and 3 kg gives
        // Rp12.000, the totals waited for below.
        send(industryIdOf("PT Daur Ulang Sejahtera"), "2.5")
        send(plastik, "3")
        compose.openSendAsoy(backend)
        compose.onNodeWithText("Riwayat").performClick()
        compose.waitUntilShown("Rp10.000")
        compose.onNodeWithText("Rp12.000").assertExists()

        // The search field is the only node with the Search IME action; performImeAction submits
        // it.
        compose.onNode(hasImeAction(ImeAction.Search)).performTextInput("Plastik")
        compose.onNode(hasImeAction(ImeAction.Search)).performImeAction()
        // Rp10.000 leaving the list shows the search has filtered out the other industry's load.
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Rp10.000")).fetchSemanticsNodes().isEmpty() }
        // The list may be empty for a moment while the search's answer is on its way.
        compose.waitUntilShown("Rp12.000")
        // startsWith admits a query string after the path.
        assertTrue(server.requestLog().drop(seeded).any { it.startsWith("GET api/riwayat-kirim-asoy") })

        // The entry opens its detail sheet.
        compose.onNodeWithText("CV Plastik Jaya").performClick()
        compose.onNodeWithText("Detail").assertExists()
        compose.onNodeWithText("Jl. Mawar 2, Depok").assertExists()
        compose.onNodeWithText("Rp4.000 / Kg").assertExists()
    }

    @Test
    fun theNextPageGoesAfterTheLoadsAlreadyShown() {
        // 12 loads, newest first: page 1 holds 12 .. 3 Kg, page 2 holds 2 and 1 Kg.
        val industry = industryIdOf("PT Daur Ulang Sejahtera")
        // Times 01:00 to 12:00, so heavier loads are newer and newest-first puts 12 Kg at the top.
        for (kg in 1..12) send(industry, "$kg", "%02d:00".format(kg))
        compose.openSendAsoy(backend)
        compose.onNodeWithText("Riwayat").performClick()
        compose.waitUntilShown("12 Kg")
        // Index 9 is near the end of the first page, which should start the next page's request.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(9)
        // Exactly two history requests: the first page and the next one.
        compose.waitUntil(10_000) { backend.server.requestLog().count { it == "GET api/riwayat-kirim-asoy" } == 2 }
        // The second page reaches the list a moment after its request is logged.
        compose.waitUntil(10_000) { runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToIndex(11) }.isSuccess }
        val top = { kg: Int -> compose.onNodeWithText("$kg Kg").fetchSemanticsNode().positionInRoot.y }
        // A smaller y is higher on screen: 3 Kg above 2 Kg above 1 Kg shows page 2 appended below
        // page 1 in order.
        assertTrue(top(3) < top(2) && top(2) < top(1))
    }

    private fun industryIdOf(name: String): Int {
        val body = StubCalls.get(backend.server, "api/industri-daur-ulang")
        // Takes the id from the object whose nama_tempat equals the name, expecting id before it
        // in that object; !! throws when no such industry exists.
        return Regex("\\{[^}]*\"id\":(\\d+)[^}]*\"nama_tempat\":\"$name\"").find(body)!!.groupValues[1].toInt()
    }

    /** Sends a load as the app does (POST api/kirim-asoy), at the current price. */
    private fun send(industryId: Int, kilograms: String, time: String = "09:30") {
        val json = """{"id_industri_daur_ulang":$industryId,"tanggal":"2026-12-01","waktu":"$time","total_berat_asoy":"$kilograms","harga":0}"""
        // The weight travels as a string; time defaults to 09:30.
        StubCalls.call(backend.server, Request.Builder().url(backend.server.baseUrl() + "api/kirim-asoy").post(json.toRequestBody("application/json".toMediaType())))
    }
}

/** Calls to the stand-in as the demo staff, for seeding and checking what the app sent. */
object StubCalls {
    fun get(server: ApiStubServer, path: String): String = call(server, Request.Builder().url(server.baseUrl() + path))

    fun call(server: ApiStubServer, request: Request.Builder): String {
        // A token for the demo email is fetched on every call.
        val token = server.tokenFor(ApiStubServer.DEMO_EMAIL)
        OkHttpClient().newCall(request.header("Authorization", "Bearer $token").build()).execute().use {
            // A non-2xx answer throws IllegalStateException with the status code as its message.
            check(it.isSuccessful) { it.code }
            // use closes the response once the body has been read.
            return it.body!!.string()
        }
    }
}
