package app.profile;

import com.lorvaria.banksampah.data.api.ApiResult;
import com.lorvaria.banksampah.ui.profile.ProfileViewModel;

import xa.EmptyValues;

import ab.Continuation;
import bb.CoroutineSingletons;
import b0.ResultKt;
import cb.SuspendLambda;
import ib.Function2;
import wa.Unit;

/**
 * Publishes Success(EmptyValues.INSTANCE) to firstListResult. EmitSuccessJobB and EmitSuccessJobC
 * differ only in the target field.
 */
public final class EmitSuccessJobA extends SuspendLambda implements Function2 {
    public final ProfileViewModel viewModel;

    public EmitSuccessJobA(final ProfileViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new EmitSuccessJobA(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The body never suspends, so invoke runs it to completion and always returns Unit.
        EmitSuccessJobA job = (EmitSuccessJobA) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A failed resume result has already been rethrown, leaving firstListResult unchanged in
        // that case.
        this.viewModel.placeRepository.firstListResult.setValue((new ApiResult.Success(EmptyValues.INSTANCE)));
        return Unit.INSTANCE;
    }
}
