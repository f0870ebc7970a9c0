package com.lorvaria.banksampah

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** HOME: the dashboard after the PIN step, its menu entries and the bottom bar's tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeTest {
    private val backend = BackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    private fun back() {
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    private fun assertOnHome() {
        compose.onNodeWithText("DASBOR").assertExists()
        // The dashboard's tab is the selected one: it alone has no described tap target.
        compose.onNodeWithContentDescription("Dasbor").assertDoesNotExist()
    }

    @Test
    fun dashboardShowsTheUserAndEveryEntryOpensItsScreen() {
        compose.signInToHome(backend)
        compose.waitUntil(timeoutMillis = 10_000) {
            compose.onAllNodes(hasText("Siti Aminah")).fetchSemanticsNodes().isNotEmpty()
        }
        assertOnHome()

        // Menu entries: each leaves the dashboard (a screen off the bottom bar) and back returns.
        for (entry in listOf("Riwayat Transaksi", "Riwayat Kirim Asoy", "Profil")) {
            compose.onNodeWithText(entry).performScrollTo().performClick()
            compose.waitForIdle()
            compose.onNodeWithText("DASBOR").assertDoesNotExist()
            compose.onNodeWithText("Pindai QR").assertDoesNotExist()
            back()
            assertOnHome()
        }
        // The avatar entry: an incomplete profile gets the alert, which leads to the profile.
        compose.onNodeWithText("Foto profil").performScrollTo().performClick()
        compose.onNodeWithText("Profil Belum Lengkap").assertExists()
        compose.onNodeWithText("Lengkapi Profil").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("DASBOR").assertDoesNotExist()
        back()
        assertOnHome()

        // Tabs: each becomes the selected tab (no described tap target), and back returns home.
        for (tab in listOf("Pindai QR", "Daftar Sampah", "Kirim Asoy", "Pengaturan")) {
            compose.onNodeWithContentDescription(tab).performClick()
            compose.waitForIdle()
            compose.onNodeWithText("DASBOR").assertDoesNotExist()
            compose.onNodeWithContentDescription(tab).assertDoesNotExist()
            compose.onNodeWithContentDescription("Dasbor").assertExists()
            back()
            assertOnHome()
        }
    }
}
