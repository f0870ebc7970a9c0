/*
 * A stand-in for Play services' fused location provider and location-settings check, which can't
 * run under Robolectric (no Google Play services): a Robolectric shadow of LocationServices whose
 * clients answer at once. The settings client reports GPS and network location usable; the fused
 * client hands back the position in latitude/longitude. Every other client method throws.
 * Use it with @Config(shadows = FusedLocationStandIn.class,
 * instrumentedPackages = "com.google.android.gms.location").
 */
package stubs;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;

@Implements(LocationServices.class)
public class FusedLocationStandIn {
    public static volatile double latitude = -6.2615;
    public static volatile double longitude = 106.8106;

    @Implementation
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationStandIn.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getCurrentLocation":
                        case "getLastLocation":
                            Location location = new Location("fused");
                            location.setLatitude(latitude);
                            location.setLongitude(longitude);
                            return Tasks.forResult(location);
                        default:
                            throw new UnsupportedOperationException("location stand-in: " + method.getName());
                    }
                });
    }

    @Implementation
    public static SettingsClient getSettingsClient(Context context) {
        return (SettingsClient) Proxy.newProxyInstance(FusedLocationStandIn.class.getClassLoader(),
                new Class<?>[] {SettingsClient.class}, (proxy, method, args) -> {
                    if (method.getName().equals("checkLocationSettings")) {
                        LocationSettingsStates states = new LocationSettingsStates(true, true, false, true, true, false);
                        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
                    }
                    throw new UnsupportedOperationException("location stand-in: " + method.getName());
                });
    }
}
