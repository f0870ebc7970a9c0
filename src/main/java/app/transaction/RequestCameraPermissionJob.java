/*
 * Coroutine body that asks the system for the camera permission through an ActivityResultLauncher.
 * invoke builds a copy through create and runs invokeSuspend at once. The body never suspends, so
 * it finishes within that call.
 */
package app.transaction;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RequestCameraPermissionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Takes a String input, here the permission name. The grant result goes to the callback the
     * launcher was registered with, not back to this job.
     */
    public final ActivityResultLauncher<String> permissionRequester;


    public RequestCameraPermissionJob(ActivityResultLauncher<String> permissionRequester, Continuation continuation) {
        super(2, continuation);
        this.permissionRequester = permissionRequester;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestCameraPermissionJob(this.permissionRequester, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        RequestCameraPermissionJob requestCameraPermissionJob = (RequestCameraPermissionJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        requestCameraPermissionJob.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // launch only starts the request and returns at once; the user's answer arrives later
        // through the launcher's callback, not through this coroutine.
        this.permissionRequester.launch("android.permission.CAMERA");

        return Unit.INSTANCE;
    }
}
