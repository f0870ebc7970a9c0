/*
 * Covers the settings screen: the theme choice, the asoy price sheet and logout, each reached
 * through openSettings after a full sign-in. GraphicsMode NATIVE makes Robolectric draw real
 * pixels, which brightness samples to tell a light window from a dark one; the xxhdpi qualifier
 * fixes the window's size in pixels. Checks are made on the UI, the server's request log and the
 * app's stored state.
 */
package com.lorvaria.banksampah

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import java.time.Duration
import java.util.Locale
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.lorvaria.banksampah.utility.Helper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** SETTING: theme, asoy price and logout, through the UI against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingTest {
    private val backend = BackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    private fun openSettings() {
        compose.signInToHome(backend)
        compose.onNodeWithText("Pengaturan").performClick()
        // The "Tampilan" section header showing means the settings content is composed.
        compose.waitUntil(timeoutMillis = 10_000) {
            compose.onAllNodes(hasText("Tampilan")).fetchSemanticsNodes().isNotEmpty()
        }
    }

    /** Mean brightness (0..255) of what the window shows. */
    private fun brightness(view: View): Double {
        // A bitmap the size of the view; draw renders the current view hierarchy into it.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        var sum = 0L
        var n = 0
        // Samples every 16th pixel in each direction: at 411x891dp and xxhdpi (1233x2673 px) that
        // is 78 x 168 = 13104 samples.
        for (y in 0 until bitmap.height step 16) for (x in 0 until bitmap.width step 16) {
            val c = bitmap.getPixel(x, y)
            // Per-pixel brightness is the integer mean of the three channels; alpha is ignored.
            sum += (Color.red(c) + Color.green(c) + Color.blue(c)) / 3
            n++
        }
        return sum.toDouble() / n
    }

    @Test
    fun darkThemeSwitchesTheAppAndSurvivesARestart() {
        openSettings()
        // Baseline taken before the switch.
        val light = brightness(compose.activity.window.decorView)
        compose.onNodeWithText("Tema").performClick()
        compose.onNodeWithText("Gelap").performClick()
        // The dialog closed, the row names the choice and the whole window turned dark.
        compose.waitUntil(timeoutMillis = 10_000) {
            // A single "Gelap" node left means the dialog's option is gone and only the row's
            // value remains.
            compose.onAllNodes(hasText("Gelap")).fetchSemanticsNodes().size == 1
        }
        val dark = brightness(compose.activity.window.decorView)
        // The window must drop by more than 60 on the 0..255 scale; the message shows both values
        // on failure.
        assertTrue("light $light, dark $dark", dark < light - 60)

        // A new launch of the activity (new view models) reads the stored choice back.
        compose.activityRule.scenario.close()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            var again = 255.0
            // Up to 100 rounds of 100 ms, about 10 s: each advances the Compose clock and idles
            // the main looper so the new activity can load and draw, then samples, stopping at the
            // first dark frame.
            for (i in 1..100) {
                Thread.sleep(100)
                compose.mainClock.advanceTimeBy(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                scenario.onActivity { again = brightness(it.window.decorView) }
                if (again < light - 60) break
            }
            scenario.onActivity { assertEquals("dark", it.settingViewModel.theme.value) }
            assertTrue("light $light, after the restart $again", again < light - 60)
        }
    }

    @Test
    fun priceIsShownFromTheApiAndUpdatedThroughTheSheet() {
        openSettings()
        // The expected label is built with the app's own formatter, so the check does not depend
        // on its digit grouping.
        val shown = Helper.formatToRupiah(4000) + " / Kg"
        compose.waitUntil(timeoutMillis = 10_000) {
            compose.onAllNodes(hasText(shown)).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText(shown).performClick()
        // The sheet opens on the price that is shown.
        val field = compose.onNode(hasSetTextAction()).assert(hasText("4000"))
        // An empty or non-numeric value is refused: Save is disabled and nothing is sent.
        field.performTextReplacement("")
        compose.onNodeWithText("Simpan").assertIsNotEnabled()
        field.performTextReplacement("45a")
        compose.onNodeWithText("Simpan").assertIsNotEnabled()
        // No price update request was logged while the value was invalid.
        assertFalse(backend.server.requestLog().any { it.contains("update-harga-asoy") })

        field.performTextReplacement("5500")
        compose.onNodeWithText("Simpan").performClick()
        val updated = Helper.formatToRupiah(5500) + " / Kg"
        compose.waitUntil(timeoutMillis = 10_000) {
            compose.onAllNodes(hasText(updated)).fetchSemanticsNodes().isNotEmpty()
        }
        // contains is used because each log entry begins with the HTTP method.
        assertTrue(backend.server.requestLog().any { it.contains("update-harga-asoy") })
    }

    @Test
    fun logoutClearsTheTokenAndLandsOnLoginForGood() {
        openSettings()
        compose.onNodeWithText("Keluar").performScrollTo().performClick()
        compose.onNodeWithText("Apakah Anda yakin ingin keluar?").assertExists()
        // onLast picks the confirmation dialog's "Keluar" over the settings row with the same
        // text.
        compose.onAllNodes(hasText("Keluar") and hasClickAction()).onLast().performClick()
        // LOGIN's content, with no token stored nor held.
        val login = compose.activity.getString(R.string.login).uppercase(Locale.ROOT)
        compose.waitUntil(timeoutMillis = 10_000) {
            compose.onAllNodes(hasText(login)).fetchSemanticsNodes().isNotEmpty()
        }
        val dataStore = compose.activity.accountViewModel.accountRepository.accountDataStore
        // first() reads the stored token's current value; null means it was removed from storage.
        assertNull(runBlocking { dataStore.accountTokenState.first() })
        // The in-memory user is cleared as well, not just the stored token.
        assertNull(compose.activity.accountViewModel.userFlow.value)
        compose.onNodeWithText("Tampilan").assertDoesNotExist()
        // Back from LOGIN does not return to a signed-in screen.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        compose.onNodeWithText("Tampilan").assertDoesNotExist()
        // Neither settings nor the dashboard may reappear after the back press.
        compose.onNodeWithText("DASBOR").assertDoesNotExist()
    }
}
