package app.transaction;

import androidx.lifecycle.ViewModelKt;
import app.runtime.RuntimeHelpers;
import app.ui.state.ClickAction;
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel;

public final class TransactionClickHandler implements ClickAction {
    public final int actionId;
    public final TransactionViewModel viewModel;


    /**
     * Action 0 clears the scanned result in the view model's scope. Every other id reloads the
     * transaction.
     */
    public TransactionClickHandler(TransactionViewModel viewModel, int i) {
        this.actionId = i;
        this.viewModel = viewModel;
    }


    @Override // ClickAction
    public final void onClick() {
        int i = this.actionId;
        TransactionViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                RuntimeHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new ClearScanJob(viewModel, null), 3);
                break;
            default:
                viewModel.loadTransaction();
                break;
        }
    }
}
