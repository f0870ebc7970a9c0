package trashlist;

import com.lorvaria.banksampah.data.api.ApiResult;
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The job TrashListViewModel.loadTrashList() launches. It was missing from the first commit and
 * is written from its one caller: it takes only the view model (no token, page or query), so it
 * cannot load from the API. Its callers run it when a trash-list result effect is disposed
 * (TrashListClickHandler), the same place TransactionViewModel.loadTransaction() runs
 * ResetResultJob; like that job, it puts the list result back to None.
 */
public final class StringIntHolder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrashListViewModel viewModel;

    public StringIntHolder(TrashListViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StringIntHolder(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StringIntHolder job = (StringIntHolder) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.trashListState.setValue(ApiResult.None.INSTANCE);
        return Unit.INSTANCE;
    }
}
