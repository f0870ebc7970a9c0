/*
 * Writes the captured string into the token-result state of the account view model's repository,
 * in one step that never suspends. invoke builds a fresh copy through create with the same view
 * model and string, then runs invokeSuspend on it.
 */
package app.account.ui;

import com.lorvaria.banksampah.ui.account.AccountViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.profile2.AccountTokenRepository;

public final class SavePinCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AccountViewModel this$0;
    public final String $pin;

    public SavePinCoroutine(AccountViewModel accountViewModel, String str, Continuation continuation) {
        // Arity 2 matches Function2's scope and continuation parameters.
        super(2, continuation);
        this.this$0 = accountViewModel;
        this.$pin = str;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SavePinCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SavePinCoroutine(this.this$0, this.$pin, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, so nothing is written on failure.
        ResultKt.throwOnFailure(obj);
        AccountTokenRepository accountTokenRepository = this.this$0.accountRepository;
        String str = this.$pin;
        // The repository is reached through the view model's accountRepository field, and the
        // string is stored as given, null included.
        accountTokenRepository.getTokenResultState().setValue(str);
        return Unit.INSTANCE;
    }
}
