/*
 * Chooses the next step in getting the user's location from two shared flags, the location
 * permission and a dialog flag. Nothing is returned from invoke; outcomes reach the UI only
 * through the Compose states for coordinates, request state and the dialog flag.
 */
package app.profile

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.activity.result.ActivityResultLauncher
import app.account.ui.ToggleStateAction
import com.lorvaria.banksampah.utility.Helper
import com.google.android.gms.location.LocationServices

class LocationRequestAction(
    private val context: Context,
    private val permissionRequester: ActivityResultLauncher<String>,
    private val locationGranted: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>,
    private val latLong: MutableState<Helper.LatLongLocation>,
    private val apiState: MutableState<Helper.ApiRequestState>
) : () -> Unit {
    override fun invoke() {
        val hasPermission = locationGranted.value
        when {
            // With permission held and the dialog flag set, it fetches the latest location through
            // the fused provider client and writes the coordinates and request state back through
            // the lambdas.
            hasPermission && dialogState.value -> {
                Helper.getUserLatestLocation(
                    context,
                    true,
                    LocationServices.getFusedLocationProviderClient(context),
                    { latLong.value = it },
                    { apiState.value = it },
                    ToggleStateAction(dialogState, 15)
                )
                Log.d("Screen", "Location: ${latLong.value.latitude}, ${latLong.value.longitude}")
            }

            // With permission held but the dialog flag false, it runs the location settings check;
            // with no permission, the else branch launches the fine-location permission request.
            locationGranted.value -> checkLocationSettings2(
                context,
                dialogState,
                latLong,
                apiState
            )

            else -> permissionRequester.launch(ACCESS_FINE_LOCATION)
        }
    }
}
