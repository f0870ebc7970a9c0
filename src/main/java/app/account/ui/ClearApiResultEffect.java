/*
 * Coroutine body that sets AccountViewModel.updateState to ApiResult.None.INSTANCE when it runs.
 * invoke builds a fresh instance through create, which keeps only the view model and ignores its
 * first argument, then runs invokeSuspend once with Unit. invokeSuspend has no suspension point:
 * throwOnFailure rethrows if a failed result is passed in, then the state is written and Unit
 * returned.
 */
package app.account.ui;

import com.lorvaria.banksampah.data.api.ApiResult;
import com.lorvaria.banksampah.ui.account.AccountViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearApiResultEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel $viewModel;

    public ClearApiResultEffect(AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = accountViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearApiResultEffect(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ClearApiResultEffect effect = (ClearApiResultEffect) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit itself, not the value of invokeSuspend, which is also Unit.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.$viewModel.updateState.setValue(ApiResult.None.INSTANCE);
        return Unit.INSTANCE;
    }
}
