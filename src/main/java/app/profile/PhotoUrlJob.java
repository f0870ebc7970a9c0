/*
 * Coroutine body that builds the profile photo URL once per request cycle. If photoRequested is
 * false, it starts a resetSelection coroutine in the view model's scope without waiting for it. It
 * then sets photoUrl from the backend endpoint, the photo id and the current time, and marks
 * photoRequested true. Later runs do nothing until some other code sets photoRequested back to
 * false.
 */
package app.profile;

import com.lorvaria.banksampah.ui.profile.ProfileViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;

public final class PhotoUrlJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    /**
     * Acts as a once-only gate: it is read as a Boolean, and this job only ever sets it to true.
     */
    public final MutableState photoRequested;
    public final State photoId;
    public final MutableState photoUrl;

    public PhotoUrlJob(final ProfileViewModel viewModel, final MutableState photoRequested, final State photoId, final MutableState photoUrl, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
        this.photoRequested = photoRequested;
        this.photoId = photoId;
        this.photoUrl = photoUrl;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new PhotoUrlJob(this.viewModel, this.photoRequested, this.photoId, this.photoUrl, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        PhotoUrlJob job = (PhotoUrlJob) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Unboxes the Boolean, so a null value throws here.
        if (!(Boolean) this.photoRequested.getValue()) {
            ProfileViewModel profileViewModel = this.viewModel;
            profileViewModel.getClass();
            // launch returns at once. The reset runs concurrently, so the URL below may be set
            // before resetSelection finishes.
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(profileViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ResetSelectionCoroutineKt.resetSelection(profileViewModel, cont));
            // Example: photoId 7 and a clock value of 12345 give endpoint +
            // "api/photos-bank-sampah/7?t=12345". The path is appended with no separator, so any
            // slash must come from the endpoint string. The time query makes each URL different
            // from the last.
            this.photoUrl.setValue(com.lorvaria.banksampah.utility.Constants.getBackendEndpoint() + "api/photos-bank-sampah/" + this.photoId.getValue() + "?t=" + System.currentTimeMillis());
            // Set last, after the URL, so the gate closes only once the new URL is in place.
            this.photoRequested.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
