/*
 * Resets the account view model's delete state to ApiResult.None in one non-suspending step.
 * PinScreen reads that delete state as its PIN result and keys PinResultEffect on it, so this
 * reset gives that effect a new key value.
 */
package app.account.ui;

import com.lorvaria.banksampah.data.api.ApiResult;
import com.lorvaria.banksampah.ui.account.AccountViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AccountStateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AccountViewModel $viewModel;

    /**
     * Arity 2 matches Function2's scope and continuation parameters.
     */
    public AccountStateCoroutine(AccountViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AccountStateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new AccountStateCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown before the state is touched, so the reset is skipped
        // on failure.
        ResultKt.throwOnFailure(obj);
        this.$viewModel.getDeleteState().setValue(ApiResult.None.INSTANCE);
        return Unit.INSTANCE;
    }
}
