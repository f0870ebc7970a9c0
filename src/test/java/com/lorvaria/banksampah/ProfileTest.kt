/*
 * Exercises the demo user's profile screen. It edits every field and saves, refuses a malformed
 * phone number before any request, and takes a camera photo that is uploaded and drawn. The rules
 * run as backend, then permissions, then the activity, so location and camera are granted before
 * the app starts. Saved values are checked after closing the activity and launching a new one,
 * which resumes the stored session at the PIN login. The photo check reads the drawn pixel at the
 * avatar's center. That relies on the class's native graphics mode producing real pixels.
 */
package com.lorvaria.banksampah

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.ApiStubServer
import stubs.CameraStandIn
import stubs.FusedLocationStandIn

/** PROFILE: view, edit and save (fields, regions, birth date, GPS), and the photo from the camera. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [FusedLocationStandIn::class], instrumentedPackages = ["com.google.android.gms.location"])
class ProfileTest {
    private val backend = BackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    // The device has granted the location and camera permissions before the app starts.
    private val permissions = object : ExternalResource() {
        // Runs after the server starts and before the activity launches, because it sits between
        // the two in the chain.
        override fun before() {
            shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(permissions).around(compose)

    private val email = ApiStubServer.DEMO_EMAIL

    /**
     * Finds an editable node by the text it holds, which here is either its current value or its
     * label. After a replacement, the old value no longer finds it.
     */
    private fun field(text: String) = compose.onNode(hasSetTextAction() and hasText(text))

    private fun openProfile() {
        compose.signInToHome(backend)
        compose.openProfileFromHome()
        compose.waitUntilShown("Siti Aminah")
    }

    /**
     * Each pick waits for its option to appear, so an option list that fills after the previous
     * pick is still found.
     */
    private fun pick(fieldLabel: String, item: String) {
        field(fieldLabel).performScrollTo().performClick()
        compose.waitUntilShown(item)
        compose.onNodeWithText(item).performScrollTo().performClick()
    }

    /**
     * Saving asks for confirmation, so both clicks are needed before anything is sent.
     */
    private fun saveAndConfirm() {
        compose.onNodeWithContentDescription("Simpan").performClick()
        compose.onNodeWithText("Ya").performClick()
    }

    @Test
    fun editedProfileIsSavedAndShownAfterAStart() {
        openProfile()
        compose.onNodeWithContentDescription("Ubah").performClick()
        field("Siti Aminah").performTextReplacement("Siti Rahma")
        field("081234567890").performScrollTo().performTextReplacement("081298765432")
        field("Tempat Lahir").performScrollTo().performTextReplacement("Bandung")
        field("Pendidikan Terakhir").performScrollTo().performTextReplacement("S1")
        field("Agama").performScrollTo().performTextReplacement("Islam")
        pick("Provinsi", "Dki Jakarta")
        pick("Kota/Kabupaten", "Kota Jakarta Selatan")
        pick("Kecamatan", "Jagakarsa")
        pick("Kelurahan/Desa", "Cipedak")
        field("Alamat").performScrollTo().performTextReplacement("Jl. Melati No. 1")
        // Birth date: the 15th of the month the picker opens on.
        compose.onNode(hasClickAction() and hasText("Pilih Tanggal")).performScrollTo().performClick()
        // The substring match can hit several clickable nodes, so the first one is taken.
        compose.onAllNodes(hasClickAction() and hasText("15", substring = true))[0].performClick()
        compose.onNodeWithText("OK").performClick()
        // The expected text is the 15th of the current UTC month in ISO year-month-day form,
        // matching what the profile shows after the start below.
        val birthDate = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(15).toString()
        // GPS: the settings check and the fused provider stand-in hand back the position.
        compose.onNode(hasClickAction() and hasText("Ambil lokasi sekarang")).performScrollTo().performClick()
        // These coordinates are the position the shadowed fused location provider reports, shown
        // once the location step has finished.
        compose.waitUntilShown("-6.2615,106.8106")

        saveAndConfirm()
        compose.waitUntilShown("Profil berhasil diperbarui")
        compose.onNodeWithText("OK").performClick()

        // Start again: a new activity shows the saved values.
        compose.activityRule.scenario.close()
        ActivityScenario.launch(MainActivity::class.java)
        compose.unlockToHome(backend)
        compose.openProfileFromHome()
        for (saved in listOf("Siti Rahma", "081298765432", "Bandung", "Dki Jakarta", "Kota Jakarta Selatan",
                "Jagakarsa", "Cipedak", birthDate, "-6.2615,106.8106", "Jl. Melati No. 1")) {
            compose.waitUntilShown(saved)
        }
    }

    @Test
    fun badPhoneNumberIsRefusedAndNothingIsSent() {
        openProfile()
        compose.onNodeWithContentDescription("Ubah").performClick()
        // A five-digit number without the leading zero fails the phone check shown below.
        field("081234567890").performScrollTo().performTextReplacement("12345")
        saveAndConfirm()
        compose.waitForIdle()
        compose.onNodeWithText("Informasi").assertExists()
        compose.onNodeWithText("Kesalahan: Tidak boleh kosong & Contoh: 081234567890").assertExists()
        // No profile post is logged, so the check stops the save before any request.
        assertTrue(backend.server.requestLog().none { it.startsWith("POST api/profile-bank-sampah") })
    }

    @Test
    fun photoFromTheCameraIsUploadedAndShown() {
        val profile = mapOf(
            "tempat_lahir" to "Bogor", "tanggal_lahir" to "1990-01-01", "pendidikan_terakhir" to "SMA", "agama" to "Islam",
            "provinsi" to "Dki Jakarta", "kota" to "Kota Jakarta Selatan", "kecamatan" to "Jagakarsa",
            "kelurahan" to "Cipedak", "alamat" to "Jl. Kenanga 2",
        )
        // Fills the rest of the profile on the server first, so the form opens complete and the
        // photo is the only change.
        profile.forEach { (key, value) -> backend.server.putProfile(email, key, value) }
        openProfile()
        compose.onNodeWithContentDescription("Ubah").performClick()
        compose.onNodeWithContentDescription("profile picture").performClick()
        compose.waitForIdle()
        compose.onAllNodesWithContentDescription("camera")[0].performClick()
        compose.waitForIdle()
        // Delivers a solid green photo as the camera result. Green is what the pixel check below
        // looks for.
        CameraStandIn.takePhoto(compose.activity, Color.GREEN)
        saveAndConfirm()
        compose.waitUntilShown("Profil berhasil diperbarui")
        compose.onNodeWithText("OK").performClick()

        val id = backend.server.userId(email)
        assertNotNull(backend.server.photoOf(id))
        // After the upload the screen asks for the photo again and shows it.
        compose.waitUntil(10_000) {
            val log = backend.server.requestLog()
            // Passes once a photo request follows the upload. For example, with the post at index
            // 10 and a get at 12 it passes; a get only at 5 fails.
            log.lastIndexOf("GET api/photos-bank-sampah/$id") > log.indexOf("POST api/profile-bank-sampah/$id")
        }
        waitUntilAvatarIsGreen()
        // HOME's avatar asks the API for the same photo (the profile's photo path under the base URL).
        val asked = backend.server.requestLog().size
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntilShown("DASBOR")
        waitUntilAvatarIsGreen()
        assertTrue(backend.server.requestLog().drop(asked).contains("GET api/photos-bank-sampah/$id"))
    }

    private fun waitUntilAvatarIsGreen() = compose.waitUntil(10_000) {
        // HOME's menu entry of the same name is text, not the photo.
        val avatar = compose.onNode(hasContentDescription("Foto profil") and !hasText("Foto profil"))
        // Window coordinates of the avatar's center, used directly as the bitmap's pixel position.
        val center = avatar.fetchSemanticsNode().boundsInWindow.center
        val view = compose.activity.window.decorView
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Draws the whole window into the bitmap, so the pixel reflects what is actually rendered.
        view.draw(Canvas(screen))
        val pixel = screen.getPixel(center.x.toInt(), center.y.toInt())
        // Accepts any strongly green pixel rather than exact green, which tolerates scaling and
        // blending of the drawn image.
        Color.green(pixel) > 200 && Color.red(pixel) < 80 && Color.blue(pixel) < 80
    }
}
