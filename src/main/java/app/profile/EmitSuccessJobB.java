/*
 * Coroutine body bound to one ProfileViewModel. Calling invoke clones it via create and runs
 * invokeSuspend a single time. That step completes without suspending: it stores a Success with an
 * empty list into the repository's districtState and returns Unit.
 */
package app.profile;

import com.lorvaria.banksampah.data.api.ApiResult;
import com.lorvaria.banksampah.ui.profile.ProfileViewModel;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Publishes Success(emptyList()) to districtState. Only the target field separates
 * this from EmitSuccessJobA and EmitSuccessJobC.
 */
public final class EmitSuccessJobB extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;

    public EmitSuccessJobB(final ProfileViewModel viewModel, Continuation $completion) {
        // Passing 2 to the superclass matches the two parameters of Function2, scope and
        // continuation.
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The incoming value is not used. Only the view model and the supplied continuation carry
        // over, so each launch has its own instance.
        return new EmitSuccessJobB(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Whatever invokeSuspend returns is dropped, and Unit goes back to the caller.
        EmitSuccessJobB job = (EmitSuccessJobB) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A failed resume result has already been rethrown, leaving districtState unchanged in
        // that case.
        this.viewModel.placeRepository.getDistrictState().setValue((new ApiResult.Success(CollectionsKt.emptyList())));
        return Unit.INSTANCE;
    }
}
