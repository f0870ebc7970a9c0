/*
 * Cleanup result for a Compose DisposableEffect that reloads the trash list through the view model
 * when the effect is disposed.
 */
package app.transaction;

import androidx.compose.runtime.DisposableEffectResult;
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel;

public final class TrashListClickHandler implements DisposableEffectResult {
    public final int actionId;
    public final TrashListViewModel viewModel;


    public TrashListClickHandler(TrashListViewModel viewModel, int i) {
        this.actionId = i;
        this.viewModel = viewModel;
    }


    @Override // DisposableEffectResult
    public final void dispose() {
        int i = this.actionId;
        TrashListViewModel viewModel = this.viewModel;
        // Both branches call loadTrashList, so every actionId value, including 0, gives the same
        // reload.
        switch (i) {
            case 0:
                viewModel.loadTrashList();
                break;
            default:
                viewModel.loadTrashList();
                break;
        }
    }
}
