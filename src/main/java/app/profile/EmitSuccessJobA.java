/*
 * Coroutine body tied to one ProfileViewModel. invoke builds a fresh copy through create and runs
 * invokeSuspend once. invokeSuspend never suspends: it writes a Success holding an empty list into
 * the repository's cityState and returns Unit.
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
 * Publishes Success(emptyList()) to cityState. EmitSuccessJobB and EmitSuccessJobC
 * differ only in the target field.
 */
public final class EmitSuccessJobA extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;

    public EmitSuccessJobA(final ProfileViewModel viewModel, Continuation $completion) {
        // The arity of 2 matches the Function2 signature: a scope plus a continuation.
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The value argument is ignored. Each copy keeps only the view model and the new
        // continuation, so every launch works on its own instance.
        return new EmitSuccessJobA(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke discards invokeSuspend's return value and always reports Unit to the caller.
        EmitSuccessJobA job = (EmitSuccessJobA) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A failed resume result has already been rethrown, leaving cityState unchanged in
        // that case.
        this.viewModel.placeRepository.getCityState().setValue((new ApiResult.Success(CollectionsKt.emptyList())));
        return Unit.INSTANCE;
    }
}
