/*
 * Coroutine body that removes every entry with a given id from both trashList and addedItems in
 * the view model. Each list is rebuilt by filtering into a new ArrayList, which is then set as
 * that flow's new value. The body never suspends, so invoke completes it in one call.
 */
package app.transaction;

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

import java.util.ArrayList;

public final class TrashItemRemoveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int itemId;
    public final TransactionViewModel viewModel;


    public TrashItemRemoveJob(TransactionViewModel transactionViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = transactionViewModel;
        this.itemId = i;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrashItemRemoveJob(this.viewModel, this.itemId, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrashItemRemoveJob trashItemRemoveJob = (TrashItemRemoveJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        trashItemRemoveJob.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        TransactionViewModel transactionViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = transactionViewModel.trashList;
        // Example: with itemId 5, a trashList with ids [3, 5, 5] becomes [3]. All matches are
        // removed, unlike TrashItemDeselectJob, which removes only one equal entry.
        Iterable iterable = (Iterable) mutableStateFlow.getValue();
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            if (((TrashListData) obj2).getId() != this.itemId) {
                arrayList.add(obj2);
            }
        }
        // trashList is set before addedItems, so a collector can see the shortened trashList while
        // addedItems still holds the item.
        mutableStateFlow.setValue(arrayList);

        MutableStateFlow mutableStateFlow2 = transactionViewModel.addedItems;
        Iterable iterable2 = (Iterable) mutableStateFlow2.getValue();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj3 : iterable2) {
            // Matching uses only AddedItem.id, so every entry with that id goes, whatever its
            // quantity or total.
            if (((AddedItem) obj3).id != this.itemId) {
                arrayList2.add(obj3);
            }
        }
        mutableStateFlow2.setValue(arrayList2);

        return Unit.INSTANCE;
    }
}
