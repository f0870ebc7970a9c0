/*
 * Dispose callback that writes one reset value, chosen by index, into a single MutableState. Index
 * 0 writes an empty string, 2 writes ApiRequestState.NONE, and 1, 3 or any other index writes
 * FALSE. The raw MutableState does not check the type, so each index must be paired with a state
 * of the matching value type.
 */
package app.account.ui;

import com.lorvaria.banksampah.utility.Helper;

public final class ResetFieldOnDispose implements androidx.compose.runtime.DisposableEffectResult {
    public final int index;
    public final androidx.compose.runtime.MutableState state;

    public ResetFieldOnDispose(androidx.compose.runtime.MutableState mutableState, int i2) {
        this.index = i2;
        this.state = mutableState;
    }

    @Override
    public final void dispose() {
        int index = this.index;
        androidx.compose.runtime.MutableState state = this.state;
        switch (index) {
            case 0:
                state.setValue("");
                return;
            case 1:
                state.setValue(Boolean.FALSE);
                return;
            case 2:
                state.setValue(Helper.ApiRequestState.NONE);
                return;
            case 3:
                state.setValue(Boolean.FALSE);
                return;
            default:
                state.setValue(Boolean.FALSE);
                return;
        }
    }
}
