/*
 * Coroutine body that drops one TrashListData from the view model's trashList flow. Unlike
 * TrashItemRemoveJob, it matches by equality rather than by id, and it leaves addedItems
 * untouched. The body never suspends, so invoke finishes it in one call.
 */
package app.transaction;

import kotlin.collections.CollectionsKt;
import com.lorvaria.banksampah.data.api.response.TrashListData;
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Collection;

public final class TrashItemDeselectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrashListData item;
    public final TransactionViewModel viewModel;


    public TrashItemDeselectJob(TransactionViewModel transactionViewModel, TrashListData trashListData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = transactionViewModel;
        this.item = trashListData;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrashItemDeselectJob(this.viewModel, this.item, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrashItemDeselectJob trashItemDeselectJob = (TrashItemDeselectJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        trashItemDeselectJob.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        MutableStateFlow trashList = this.viewModel.trashList;
        // Kotlin's minus with a single element removes only the first equal occurrence, so [a, b,
        // a] minus a gives [b, a]. If no element is equal, an equal copy is set, and a StateFlow
        // does not re-emit an equal value.
        trashList.setValue(CollectionsKt.toList(CollectionsKt.minus((Iterable) trashList.getValue(), this.item)));

        return Unit.INSTANCE;
    }
}
