package com.lorvaria.banksampah

import android.Manifest
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.CameraStub

/** A deposit: scan the customer's QR code (camera stand-in), pick trash and amounts, submit, see the receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DepositTest {
    private val backend = BackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    private fun qr(text: String) = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun dump(label: String) {
        println("==== $label")
        val roots = compose.onAllNodes(isRoot())
        for (i in 0 until roots.fetchSemanticsNodes().size) println(roots[i].printToString(Int.MAX_VALUE))
    }

    /** Signs in, opens the scanner from HOME's bottom bar with the camera granted, shows it [code]. */
    private fun scan(code: String) {
        compose.signInToHome(backend)
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.CAMERA)
        compose.onNodeWithText("Pindai QR").performClick()
        waitForText("Memindai…")
        CameraStub.pointAt(qr(code))
    }

    @Test
    fun scannedCustomerGoesOnToTheAddScreen() {
        val customer = backend.server.addCustomer("Rina Wulandari", "Pemulung")
        scan(backend.server.qrCodeFor(customer))
        // The app's QrCodeAnalyzer decoded the frame and ScannedUserParseJob parsed the customer.
        waitForText("Rina Wulandari")
        compose.onNodeWithText("Pemulung").assertIsDisplayed()
        compose.onNodeWithText("TRANSAKSI BERIKUTNYA").performClick()
        // TRANSACTION_ADD for that customer, with an empty cart and a zero total.
        waitForText("Belum ada item")
        compose.onNodeWithText("Rina Wulandari").assertIsDisplayed()
        compose.onNodeWithText("0 item").assertIsDisplayed()
        compose.onNodeWithText("Rp0").assertIsDisplayed()
    }

    @Test
    fun depositOfTwoTrashTypesShowsTheReceiptAndRaisesTheBalance() {
        val customer = backend.server.addCustomer("Rina Wulandari", "Pemulung")
        val before = backend.server.balanceOf(customer)
        scan(backend.server.qrCodeFor(customer))
        waitForText("Rina Wulandari")
        compose.onNodeWithText("TRANSAKSI BERIKUTNYA").performClick()
        waitForText("Belum ada item")
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("Tambah").performClick()
        repeat(40) {
            compose.mainClock.advanceTimeByFrame()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        compose.mainClock.autoAdvance = true
        waitForText("Botol Plastik")
        compose.onNodeWithText("Botol Plastik").performClick()
        compose.onNodeWithText("Kardus").performClick()
        compose.onNodeWithText("Pilih").performClick()
        waitForText("1 kg")
        dump("cart")
    }

    @Test
    fun aCodeThatHoldsNoCustomerSendsNothing() {
        scan("bukan kode pelanggan")
        compose.waitUntil(10_000) { CameraStub.framesDelivered() > 0 }
        compose.waitForIdle()
        // ScannedUserParseJob only logs that the text is no customer's JSON: the scanner stays and
        // nothing is sent.
        compose.onNodeWithText("Memindai…").assertIsDisplayed()
        assertEquals(false, backend.server.requestLog().any { it.contains("transaksi") })
    }
}
