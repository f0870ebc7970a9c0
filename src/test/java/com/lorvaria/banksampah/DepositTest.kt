package com.lorvaria.banksampah

import android.Manifest
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.performClick
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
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

    /**
     * The camera stand-in's statics (bound analyses, the image) outlive a test: Robolectric calls no
     * @Resetter of a shadow listed in robolectric.properties, so a scanner opened by an earlier test
     * (HomeTest) or an earlier image would meet this test's scan.
     */
    @Before
    @After
    fun resetCamera() = CameraStub.reset()

    private fun qr(text: String) = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)

    /** Signs in, opens the scanner from HOME's bottom bar with the camera granted, shows it [code]. */
    private fun scan(code: String) {
        compose.signInToHome(backend)
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.CAMERA)
        compose.onNodeWithText("Pindai QR").performClick()
        compose.waitUntilShown("Memindai…")
        CameraStub.pointAt(qr(code))
    }

    @Test
    fun depositOfTwoTrashTypesShowsTheReceiptAndRaisesTheBalance() {
        val customer = backend.server.addCustomer("Rina Wulandari", "Pemulung")
        val before = backend.server.balanceOf(customer)
        scan(backend.server.qrCodeFor(customer))
        compose.waitUntilShown("Rina Wulandari")
        compose.onNodeWithText("TRANSAKSI BERIKUTNYA").performClick()
        compose.waitUntilShown("Belum ada item")
        // While the item dialog opens, waitForIdle with the clock auto-advancing never settles under
        // Robolectric; stepping the clock frame by frame through the opening lets it settle for good.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("Tambah").performClick()
        repeat(40) {
            compose.mainClock.advanceTimeByFrame()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        compose.mainClock.autoAdvance = true
        compose.waitUntilShown("Botol Plastik")
        compose.onNodeWithText("Botol Plastik").performClick()
        compose.onNodeWithText("Kardus").performClick()
        compose.onNodeWithText("Pilih").performClick()
        compose.waitUntilShown("1 kg")
        // The counter stops at 1.
        compose.onAllNodesWithText("-")[0].performClick()
        assertEquals(2, compose.onAllNodesWithText("1 kg").fetchSemanticsNodes().size)
        // 3 kg of Botol Plastik (Rp3.000/kg) and 2 kg of Kardus (Rp2.000/kg): 5 items, Rp13.000.
        compose.onAllNodesWithText("+")[0].performClick()
        compose.onAllNodesWithText("+")[0].performClick()
        compose.onAllNodesWithText("+")[1].performClick()
        compose.onNodeWithText("3 kg").assertIsDisplayed()
        compose.onNodeWithText("2 kg").assertIsDisplayed()
        compose.onNodeWithText("5 item").assertIsDisplayed()
        compose.onNodeWithText("Rp13.000").assertIsDisplayed()
        compose.onNode(hasClickAction() and hasAnySibling(hasText("5 item"))).performClick()
        compose.onNodeWithText("Simpan").performClick()
        compose.waitUntil(10_000) { backend.server.balanceOf(customer) != before }
        assertEquals(before + 13_000, backend.server.balanceOf(customer))
        // The receipt: the customer, the deposit's date and time, each item with its amount and
        // subtotal, and the total.
        compose.waitUntilShown("Transaksi berhasil")
        val today = java.time.LocalDate.now().toString()
        for (text in listOf("Rina Wulandari", today, "Botol Plastik", "3 kg", "Rp9.000", "Kardus", "2 kg", "Rp4.000", "Rp13.000")) {
            compose.onNodeWithText(text).assertIsDisplayed()
        }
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

    @Test
    fun onlyAQrCodeThatHoldsACustomerOpensTheCustomer() {
        val code = backend.server.qrCodeFor(backend.server.addCustomer("Rina Wulandari", "Pemulung"))
        scan("bukan kode pelanggan")
        // Another kind of barcode is not read, even one that holds the customer's code.
        CameraStub.pointAt(Code128Writer().encode(code, BarcodeFormat.CODE_128, 1600, 200))
        compose.waitUntil(10_000) { CameraStub.framesDelivered() >= 2 }
        compose.waitForIdle()
        compose.onNodeWithText("Rina Wulandari").assertDoesNotExist()
        // After a code that held no customer, the customer's QR code is still read.
        CameraStub.pointAt(qr(code))
        compose.waitUntilShown("Rina Wulandari")
    }
}
