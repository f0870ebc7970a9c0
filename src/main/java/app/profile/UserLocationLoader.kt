/*
 * Reacts to a LocationSettingsResponse. If the settings states are null, or neither GPS nor
 * network location is usable, it stops without writing anything. Otherwise it records GPS
 * usability and asks Helper.getUserLatestLocation for a fresh location, sending the location to
 * locationSink and request states to errorSink.
 */
package app.profile

import android.content.Context
import com.lorvaria.banksampah.utility.Helper
import app.account.ui.ToggleStateAction
import androidx.compose.runtime.MutableState

class UserLocationLoader(
    val context: Context,
    val phoneEnabledState: MutableState<Boolean>,
    val locationSink: MutableState<Helper.LatLongLocation>,
    val errorSink: MutableState<Helper.ApiRequestState>,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(response: Any?): Any? {
        val states = (response as com.google.android.gms.location.LocationSettingsResponse).locationSettingsStates ?: return Unit
        val phoneEnabled = states.isGpsUsable
        // With GPS off but network location usable, the method continues and phoneEnabled is
        // recorded as false.
        if (!phoneEnabled && !states.isNetworkLocationUsable && !phoneEnabled) {
            return Unit
        }

        // GPS usability is stored before the location request, so phoneEnabledState is already
        // current when the request starts.
        setPhoneEnabled(phoneEnabledState, phoneEnabled)

        // The fused provider is created from the same context on each call, and the
        // ToggleStateAction, built with kind 19, acts on phoneEnabledState.
        Helper.getUserLatestLocation(
            context,
            true,
            com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context),
            LocationFlowSetter(locationSink),
            RequestStateUpdater(errorSink),
            ToggleStateAction(phoneEnabledState, 19)
        )
        return Unit
    }
}
