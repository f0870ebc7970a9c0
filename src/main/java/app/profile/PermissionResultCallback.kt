package app.profile

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.utility.Helper

/**
 * Handles the location permission result. A grant only sets the flag, which ProfileScreen's
 * effect answers with the settings check; a denial shows a rationale
 * or opens app settings.
 */
class PermissionResultCallback(
    private val context: Context,
    private val locationGranted: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        when {
            isGranted -> locationGranted.value = true
            else -> {
                val permissionName = context.getString(R.string.location_permission)
                // The context must be an Activity, or this cast throws.
                val activity = context as Activity
                val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, ACCESS_FINE_LOCATION
                )
                // A true rationale means the user can still be asked, so a toast is enough.
                // Otherwise app settings are opened.
                when {
                    showRationale -> Toast.makeText(
                        context,
                        context.getString(R.string.rationale_permission_message, permissionName),
                        Toast.LENGTH_SHORT
                    ).show()

                    else -> Helper.navigateToAppSettingsForPermission(context, permissionName)
                }
            }
        }
    }
}
