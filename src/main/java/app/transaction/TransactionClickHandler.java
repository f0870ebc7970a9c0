/*
 * Cleanup result for a Compose DisposableEffect. When the effect leaves composition, dispose acts
 * on the transaction view model, with actionId choosing the action.
 */
package app.transaction;

import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.DisposableEffectResult;
import kotlinx.coroutines.BuildersKt;
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel;

public final class TransactionClickHandler implements DisposableEffectResult {
    public final int actionId;
    public final TransactionViewModel viewModel;


    public TransactionClickHandler(TransactionViewModel viewModel, int i) {
        this.actionId = i;
        this.viewModel = viewModel;
    }


    @Override // DisposableEffectResult
    public final void dispose() {
        int i = this.actionId;
        TransactionViewModel viewModel = this.viewModel;
        // Id 0 launches ClearScanJob in the view model's own scope, so the job outlives the
        // composition. Every other id, not just 1, reloads the transaction.
        switch (i) {
            case 0:
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearScanJob(viewModel, null));
                break;
            default:
                viewModel.loadTransaction();
                break;
        }
    }
}
