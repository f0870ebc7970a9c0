package com.lorvaria.banksampah

import android.Manifest
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.CameraStub

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraStub::class, CameraStub.Lookup::class], qualifiers = "w411dp-h891dp-xxhdpi")
class DepositTest {
    private val backend = BackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    private val touch = object : org.junit.rules.ExternalResource() {
        override fun before() { org.robolectric.util.ReflectionHelpers.callStaticMethod<Any>(org.robolectric.shadows.ShadowWindowManagerGlobal::class.java, "setInTouchMode", org.robolectric.util.ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true)) }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(touch).around(compose)

    private fun dump(label: String) {
        println("==== " + label)
        compose.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().forEach { root ->
            println(compose.onAllNodes(androidx.compose.ui.test.isRoot())[0].printToString(Int.MAX_VALUE).let { "" })
        }
        val roots = compose.onAllNodes(androidx.compose.ui.test.isRoot())
        for (i in 0 until roots.fetchSemanticsNodes().size) println(roots[i].printToString(Int.MAX_VALUE))
    }

    @Test
    fun scan() {
        androidx.test.espresso.IdlingPolicies.setMasterPolicyTimeout(8, java.util.concurrent.TimeUnit.SECONDS)
        org.robolectric.shadows.ShadowLog.stream = System.out
        val customer = backend.server.addCustomer("Rina Wulandari", "Pemulung")
        compose.waitForIdle()
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.CAMERA)
        compose.onNodeWithText("Buka Kamera").performClick()
        compose.waitForIdle()
        CameraStub.pointAt(QRCodeWriter().encode(backend.server.qrCodeFor(customer), BarcodeFormat.QR_CODE, 400, 400))
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Rina Wulandari").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("TRANSAKSI BERIKUTNYA").performClick()
        compose.waitForIdle()
        Thread.sleep(1000)
        compose.waitForIdle()
        (compose.activity.accountViewModel.userFlow as kotlinx.coroutines.flow.MutableStateFlow<String?>).value = backend.server.tokenFor(stubs.ApiStubServer.DEMO_EMAIL)
        compose.waitForIdle()
        dump("add")
        compose.onAllNodesWithText("Tambah")[0].performClick()
        Thread.sleep(1500); println("LOG " + backend.server.requestLog()); compose.mainClock.autoAdvance = false; compose.waitForIdle(); dump("afterclick"); compose.mainClock.advanceTimeBy(2000); dump("after2s")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Kardus").fetchSemanticsNodes().isNotEmpty() }
        dump("picker")
        compose.onNodeWithText("Botol Plastik").performClick()
        compose.onNodeWithText("Kardus").performClick()
        compose.onNodeWithText("Pilih").performClick()
        compose.waitForIdle()
        dump("cart")
        compose.onAllNodesWithText("+")[0].performClick()
        compose.waitForIdle()
        dump("cart2")
        compose.onAllNodes(androidx.compose.ui.test.SemanticsMatcher.expectValue(androidx.compose.ui.semantics.SemanticsProperties.Role, androidx.compose.ui.semantics.Role.Button)).fetchSemanticsNodes().forEach { println("BTN " + it.config) }
    }
}
