/*
 * Coroutine body that resets the repository's addTransactionError flow to null;
 * ScannedUserParseJob is what fills that flow with a parsed ScannedUser. TransactionClickHandler
 * launches this job in the view model scope when an effect with action id 0 is disposed. invoke
 * runs the body in one call, since it never suspends.
 */
package app.transaction;

import com.lorvaria.banksampah.ui.transaction.TransactionViewModel;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearScanJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TransactionViewModel viewModel;


    public ClearScanJob(TransactionViewModel transactionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = transactionViewModel;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearScanJob(this.viewModel, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearScanJob clearScanJob = (ClearScanJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearScanJob.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // Writing null tells collectors that no scanned user is held any more; a later successful
        // scan sets a new value.
        this.viewModel.transactionRepository.addTransactionError.setValue(null);

        return Unit.INSTANCE;
    }
}
