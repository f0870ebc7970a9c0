/*
 * Launches one of two requests through a single ActivityResultLauncher: an image-only media pick
 * or the camera permission, chosen by kind.
 */
package app.profile

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

class CameraPermissionRequest(
    val requester: ActivityResultLauncher<Any>,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        // Only kind 0 picks an image. Every other value, negative ones included, sends the camera
        // permission string.
        when (kind) {
            0 -> requester.launch(pickImageRequest())
            else -> requester.launch("android.permission.CAMERA")
        }
    }

    // Request for picking a single image
    private fun pickImageRequest(): PickVisualMediaRequest {
        val mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
        val builder = PickVisualMediaRequest.Builder().setMediaType(mediaType)
        val request = builder.build()
        return request
    }
}
