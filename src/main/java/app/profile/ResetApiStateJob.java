/*
 * Coroutine body that puts the view model's saveState back to ApiResult.None. Each invoke makes a
 * fresh copy through create and runs invokeSuspend once, and it never suspends.
 */
package app.profile;

import com.lorvaria.banksampah.data.api.ApiResult;
import com.lorvaria.banksampah.ui.profile.ProfileViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ResetApiStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;

    public ResetApiStateJob(final ProfileViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        // Only the view model is captured. Nothing else from the launch site reaches the body.
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The value argument is ignored, so every launch gets a separate instance bound to the
        // same view model.
        return new ResetApiStateJob(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ResetApiStateJob job = (ResetApiStateJob) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Writes the shared None instance, not a new object, so any comparison against
        // ApiResult.None.INSTANCE matches after this runs.
        this.viewModel.saveState.setValue(ApiResult.None.INSTANCE);
        return Unit.INSTANCE;
    }
}
