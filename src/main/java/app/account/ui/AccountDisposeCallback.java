/*
 * Dispose callback whose index chooses the cleanup, with four loosely typed MutableState fields
 * whose roles depend on that index. Index 0 reloads the balance and logs out, then resets
 * requestState, input and loading after a successful PinResponse while loading is false. Index 1
 * reloads the profile after a successful LoginResponse and resets three states. Any other index
 * reloads the balance, writes FALSE into response, and resets requestState and input after a
 * successful PinResponse held in loading.
 */
package app.account.ui;

import com.lorvaria.banksampah.data.api.response.LoginResponse;
import com.lorvaria.banksampah.data.api.response.PinResponse;
import com.lorvaria.banksampah.ui.account.AccountViewModel;
import com.lorvaria.banksampah.utility.Helper;

public final class AccountDisposeCallback implements androidx.compose.runtime.DisposableEffectResult {
    public final int index;
    public final AccountViewModel viewModel;
    public final androidx.compose.runtime.MutableState response;
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.MutableState requestState;
    public final androidx.compose.runtime.MutableState input;

    public AccountDisposeCallback(AccountViewModel accountViewModel, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2,
            androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, int i2) {
        this.index = i2;
        this.viewModel = accountViewModel;
        this.response = mutableState;
        this.loading = mutableState2;
        this.requestState = mutableState3;
        this.input = mutableState4;
    }

    @Override
    public final void dispose() {
        switch (this.index) {
            case 0:
                {
                    this.viewModel.loadBalance();
                    this.viewModel.logout();
                    PinResponse pinResponse = (PinResponse) this.response.getValue();
                    if (pinResponse != null && pinResponse.getSuccess() && !(Boolean) this.loading.getValue()) {
                        this.requestState.setValue(Helper.ApiRequestState.NONE);
                        this.input.setValue("");
                        this.loading.setValue(Boolean.FALSE);
                    }
                    return;
                }
            case 1:
                {
                    LoginResponse loginResponse = (LoginResponse) this.response.getValue();
                    if (loginResponse != null && loginResponse.getSuccess()) {
                        this.viewModel.loadProfile();
                        // In this branch loading receives ApiRequestState.NONE and requestState
                        // receives an empty string, so callers using index 1 must pass the states
                        // in that order.
                        this.loading.setValue(Helper.ApiRequestState.NONE);
                        this.requestState.setValue("");
                        this.input.setValue("");
                    }
                    return;
                }
            default:
                {
                    this.viewModel.loadBalance();
                    this.response.setValue(Boolean.FALSE);
                    // For the default index, loading holds the PinResponse and response holds a
                    // Boolean flag.
                    PinResponse pinResponse2 = (PinResponse) this.loading.getValue();
                    if (pinResponse2 != null && pinResponse2.getSuccess()) {
                        this.requestState.setValue(Helper.ApiRequestState.NONE);
                        this.input.setValue("");
                    }
                    return;
                }
        }
    }
}
