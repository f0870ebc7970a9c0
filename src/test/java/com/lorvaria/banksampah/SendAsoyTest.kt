package com.lorvaria.banksampah

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * SEND_ASOY: pick an industry, type the weight, see the price and total, confirm, send. A phone-sized
 * screen: on Robolectric's default 320x470dp the weight field's error line going away keeps Compose
 * from ever getting idle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SendAsoyTest {
    private val backend = BackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    @Test
    fun sendsTwiceAndTheHistoryShowsBoth() {
        compose.openSendAsoy(backend)
        compose.sendAsoy("PT Daur", "PT Daur Ulang Sejahtera", "2.5", "Rp10.000")
        compose.sendAsoy("PT Daur", "PT Daur Ulang Sejahtera", "1.5", "Rp6.000")
        assertEquals(2, backend.server.requestLog().count { it.startsWith("POST") && it.contains("api/kirim-asoy") })

        compose.onNodeWithText("Riwayat").performClick()
        compose.waitUntilShown("Rp10.000")
        compose.onNodeWithText("2.5 Kg").assertExists()
        compose.onNodeWithText("1.5 Kg").assertExists()
        compose.onNodeWithText("Rp6.000").assertExists()
    }

    @Test
    fun refusesAnEmptyWeightOrNoIndustry() {
        compose.openSendAsoy(backend)
        // No industry picked: a weight alone leaves Kirim off.
        compose.onNodeWithText("Berat sampah").performTextInput("3")
        compose.onNode(hasText("Kirim") and hasClickAction()).assertIsNotEnabled()
        // An industry typed that the list doesn't hold is refused too.
        compose.onNodeWithText("Bank Sampah").performTextInput("PT Tidak Ada")
        compose.onNode(hasText("Kirim") and hasClickAction()).assertIsNotEnabled()
        assertEquals(0, backend.server.requestLog().count { it.contains("api/kirim-asoy") })
    }

    @Test
    fun takesATimeOnlyAsHoursAndMinutes() {
        compose.openSendAsoy(backend)
        compose.fillSendAsoyForm("PT Daur", "PT Daur Ulang Sejahtera", "2")
        compose.onNodeWithText("Waktu").performTextReplacement("8.30")
        compose.onNode(hasText("Kirim") and hasClickAction()).assertIsNotEnabled()
        compose.onNodeWithText("Waktu").performTextReplacement("8:30")
        compose.onNode(hasText("Kirim") and hasClickAction()).assertIsEnabled()
    }
}

/** Signs in, takes HOME's "Kirim Asoy" tab and waits for the asoy price. */
fun AndroidComposeTestRule<*, *>.openSendAsoy(backend: BackendRule) {
    signInToHome(backend)
    onNodeWithText("Kirim Asoy").performClick()
    waitUntilShown("Rp4.000")
}

/** Types [typed] as the industry, takes the suggestion [industry] and types the weight. */
fun AndroidComposeTestRule<*, *>.fillSendAsoyForm(typed: String, industry: String, kilograms: String) {
    onNodeWithText("Bank Sampah").performTextInput(typed)
    onNode(hasText(industry) and hasClickAction()).performClick()
    onNodeWithText("Berat sampah").performTextInput(kilograms)
}

/** Fills the form through its fields and suggestions, checks the total, confirms and waits for the toast. */
fun AndroidComposeTestRule<*, *>.sendAsoy(typed: String, industry: String, kilograms: String, total: String) {
    fillSendAsoyForm(typed, industry, kilograms)
    waitForIdle()
    onNodeWithText(total).performScrollTo().assertExists()
    onNode(hasText("Kirim") and hasClickAction()).performScrollTo().performClick()
    onNodeWithText("Konfirmasi").assertExists()
    onAllNodes(hasText("Kirim") and hasClickAction()).onLast().performClick()
    waitForToast("Asoy berhasil dikirim")
    ShadowToast.reset()
}
