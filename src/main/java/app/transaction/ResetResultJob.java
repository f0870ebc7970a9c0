/*
 * Coroutine body that sets the repository's addTransactionState flow back to ApiResult.None.
 * invoke makes a copy through create and runs the body at once, and the body never suspends.
 */
package app.transaction;

import com.lorvaria.banksampah.data.api.ApiResult;
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetResultJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransactionViewModel viewModel;


    public ResetResultJob(TransactionViewModel transactionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = transactionViewModel;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetResultJob(this.viewModel, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetResultJob resetResultJob = (ResetResultJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetResultJob.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure result passed in on resume, before the state is touched.
        ResultKt.throwOnFailure(obj);

        // Writing the None singleton instead of null keeps the flow's value a non-null ApiResult.
        // A StateFlow emits only when the value changes, so a flow already at None produces no new
        // emission.
        this.viewModel.transactionRepository.addTransactionState.setValue(ApiResult.None.INSTANCE);

        return Unit.INSTANCE;
    }
}
