/*
 * Coroutine body that sets AccountViewModel.isLoading to TRUE when run. invoke builds a fresh copy
 * through create, which ignores its first argument and copies only the view model, and runs
 * invokeSuspend once with Unit. There is no suspension point: throwOnFailure rethrows a failed
 * input result, then the flag is written and Unit returned.
 */
package app.account.ui;

import com.lorvaria.banksampah.ui.account.AccountViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowLoadingEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel $viewModel;

    public ShowLoadingEffect(AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = accountViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowLoadingEffect(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ShowLoadingEffect effect = (ShowLoadingEffect) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        // The returned Unit comes from invoke itself, not from invokeSuspend.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.$viewModel.isLoading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
