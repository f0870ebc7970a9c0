/*
 * Turns a result into a permission state update according to kind. Kind 1 ignores the result and
 * records whether GPS is enabled through setPhoneEnabled; every other kind treats the result as a
 * Boolean grant.
 */
package app.profile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState

class PermissionResultHandler(
    val context: Context,
    val permissionState: MutableState<Boolean>,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                handlePermissionResult((result as Boolean))

            }

            1 -> {
                val enabled = Helper.checkGpsIsEnabled(context)

                setPhoneEnabled(permissionState, enabled)
            }

            else -> {
                handlePermissionResult((result as Boolean))
            }
        }
        return Unit
    }

    /**
     * A grant sets permissionState to true, but a denial never writes false, so the state keeps
     * its earlier value. The context must be an Activity or the rationale check throws
     * ClassCastException.
     */
    fun handlePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            permissionState.value = true
        } else {
            val permissionName = context.getString(R.string.camera_permission)
            // When a rationale should be shown, a short toast names the camera permission;
            // otherwise the user is sent to the app settings.
            if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(
                    context as Activity,
                    Manifest.permission.CAMERA
                )
            ) {
                Toast.makeText(
                    context,
                    context.getString(R.string.rationale_permission_message, permissionName),
                    Toast.LENGTH_SHORT
                ).show()

            } else {
                // Permission denied
                // User checked "Don't ask again" or permanently denied -> need to go to app settings
                Helper.navigateToAppSettingsForPermission(context, permissionName)
            }
        }
    }
}
