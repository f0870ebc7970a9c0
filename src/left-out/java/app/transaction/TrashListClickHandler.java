package app.transaction;

import app.ui.state.ClickAction;
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel;

/**
 * Every action id, 0 included, reloads the trash list, so the id does not change what a click
 * does.
 */
public final class TrashListClickHandler implements ClickAction {
    public final int actionId;
    public final TrashListViewModel viewModel;


    public TrashListClickHandler(TrashListViewModel viewModel, int i) {
        this.actionId = i;
        this.viewModel = viewModel;
    }


    @Override // ClickAction
    public final void onClick() {
        int i = this.actionId;
        TrashListViewModel viewModel = this.viewModel;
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
