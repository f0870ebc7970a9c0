/*
 * Coroutine body that starts a location lookup from the profile screen, choosing one of three
 * actions from two Boolean states. If ProfileScreenKt.isCameraGranted accepts permissionState and
 * locationEnabled is true, it asks Helper for the latest location through the fused provider.
 * Setter objects write the results into latitudeState and longitudeState. Otherwise it checks
 * location settings when permissionState holds true, or asks for fine-location permission when it
 * does not. It never suspends and always returns Unit.
 */
package app.profile;

import android.content.Context;

import app.account.ui.ToggleStateAction;
import androidx.activity.result.ActivityResultLauncher;

import com.lorvaria.banksampah.utility.Helper;

import com.google.android.gms.location.LocationServices;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LocationFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ActivityResultLauncher permissionRequester;
    /**
     * Read by unboxing a Boolean, so a null or non-Boolean value here throws during invokeSuspend.
     */
    public final MutableState permissionState;
    /**
     * Also unboxed as a Boolean. It goes to ToggleStateAction and checkLocationSettings2 as well,
     * so those calls may change it.
     */
    public final MutableState locationEnabled;
    public final MutableState latitudeState;
    public final MutableState longitudeState;

    public LocationFetchJob(final Context context, final ActivityResultLauncher permissionRequester, final MutableState permissionState, final MutableState locationEnabled, final MutableState latitudeState, final MutableState longitudeState, Continuation $completion) {
        super(2, $completion);
        this.context = context;
        this.permissionRequester = permissionRequester;
        this.permissionState = permissionState;
        this.locationEnabled = locationEnabled;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Copies all six captured values into a new instance. The value argument is unused.
        return new LocationFetchJob(this.context, this.permissionRequester, this.permissionState, this.locationEnabled, this.latitudeState, this.longitudeState, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LocationFetchJob job = (LocationFetchJob) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Both conditions must hold for the direct lookup. When isCameraGranted passes but
        // locationEnabled is false, control falls through to the checks below instead of
        // returning.
        if (ProfileScreenKt.isCameraGranted(this.permissionState)) {
            if ((Boolean) this.locationEnabled.getValue()) {
                // The early return keeps the settings check and the permission request from also
                // running after a lookup has started.
                Helper.INSTANCE.getUserLatestLocation(this.context, true, LocationServices.getFusedLocationProviderClient(this.context), new LocationStateSetter(this.latitudeState), new RequestStateSetter(this.longitudeState), new ToggleStateAction(this.locationEnabled, 11));
                return Unit.INSTANCE;
            }
        }
        // Example: isCameraGranted returns false and permissionState holds true, so
        // checkLocationSettings2 runs. With permissionState false, the launcher requests
        // ACCESS_FINE_LOCATION instead.
        if (((Boolean) this.permissionState.getValue()).booleanValue()) {
            ProfileScreenKt.checkLocationSettings2(this.context, this.locationEnabled, this.latitudeState, this.longitudeState);
        } else {
            this.permissionRequester.launch("android.permission.ACCESS_FINE_LOCATION");
        }
        return Unit.INSTANCE;
    }
}
