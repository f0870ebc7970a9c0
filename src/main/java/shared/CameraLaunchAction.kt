package shared

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import java.io.File

/**
 * Camera choice of the profile photo sheet, written from its caller (ImagePickerSheetContent):
 * with the camera permission it makes a new image file, keeps it in [pendingPhoto] and its
 * content URI in [photoUri], and starts the camera on that URI; without it, it asks for the
 * permission. [kind] is the caller's variant number.
 */
class CameraLaunchAction(
    val context: Context,
    val permissionRequester: ActivityResultLauncher<String>,
    val cameraLauncher: ActivityResultLauncher<Uri>,
    val pendingPhoto: MutableState<File?>,
    val photoUri: MutableState<Uri?>,
    val photoPermission: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (photoPermission.value) {
            val file = File.createTempFile("photo_", ".jpg", context.cacheDir)
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            pendingPhoto.value = file
            photoUri.value = uri
            cameraLauncher.launch(uri)
        } else {
            permissionRequester.launch(Manifest.permission.CAMERA)
        }
    }
}
