/*
 * Coroutine body that turns a list of TrashListData into AddedItem entries and adds them to the
 * view model's addedItems flow. invoke builds a fresh copy through create and runs invokeSuspend
 * directly. The body never suspends, so it completes in that one call and returns Unit.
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AddedItemsLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List trashList;
    public final TransactionViewModel viewModel;


    public AddedItemsLoadJob(List list, TransactionViewModel transactionViewModel, Continuation continuation) {
        super(2, continuation);
        this.trashList = list;
        this.viewModel = transactionViewModel;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddedItemsLoadJob(this.trashList, this.viewModel, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddedItemsLoadJob addedItemsLoadJob = (AddedItemsLoadJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addedItemsLoadJob.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state changes.
        ResultKt.throwOnFailure(obj);

        List<TrashListData> list = this.trashList;
        // Presizes the list to the input's size, falling back to 10 when the input is not a
        // Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (TrashListData trashListData : list) {
            // Price is passed as both price and total, which matches the quantity of 1 set by the
            // constructor; an item priced 2000 starts with total 2000.
            arrayList.add(new AddedItem(trashListData.getId(), trashListData.getNamaItem(), trashListData.getHarga(), trashListData.getSatuan(), trashListData.getHarga()));
        }

        MutableStateFlow addedItems = this.viewModel.addedItems;
        // The new items come first, followed by the items already in the flow. Nothing is
        // deduplicated, so loading the same id twice yields two entries.
        addedItems.setValue(CollectionsKt.plus((Collection) arrayList, (Iterable) addedItems.getValue()));

        return Unit.INSTANCE;
    }
}
