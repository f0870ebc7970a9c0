/*
 * Coroutine body that hands one captured File to the view model's uploadState. invoke clones it
 * through create, runs invokeSuspend a single time and returns Unit, with no suspension.
 */
package app.profile;

import com.lorvaria.banksampah.ui.profile.ProfileViewModel;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class UpdatePhotoFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    public final File file;

    /**
     * The view model and the file are both fixed at construction, so one instance always publishes
     * the same file.
     */
    public UpdatePhotoFileJob(final ProfileViewModel viewModel, final File file, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Ignores the value argument and carries over both captured fields, so each launch reuses
        // the same file.
        return new UpdatePhotoFileJob(this.viewModel, this.file, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        UpdatePhotoFileJob job = (UpdatePhotoFileJob) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Runs only if the resume result is not a failure, since throwOnFailure rethrows a failed
        // result before this write.
        viewModel.uploadState.setValue(file);
        return Unit.INSTANCE;
    }
}
