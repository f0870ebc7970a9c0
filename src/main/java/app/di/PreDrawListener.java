/*
 * Gates the activity's drawing on two view-model flags: each pre-draw pass returns false,
 * cancelling that frame, until both flags are true, then the listener detaches itself.
 */
package app.di;

import android.view.View;
import android.view.ViewTreeObserver;

import com.lorvaria.banksampah.MainActivity;
import com.lorvaria.banksampah.ui.account.AccountViewModel;
import com.lorvaria.banksampah.ui.setting.SettingViewModel;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final MainActivity activity;

    public final View contentView;

    public PreDrawListener(MainActivity activity, View view) {
        this.activity = activity;
        this.contentView = view;
    }

    // Holds back drawing until both view models report ready.
    @Override
    public final boolean onPreDraw() {
        AccountViewModel viewModel = this.activity.accountViewModel;
        // Unboxing throws NullPointerException if either state holds null instead of a Boolean.
        if ((Boolean) viewModel.isLoadingState.getValue()) {
            SettingViewModel settingViewModelVar = this.activity.settingViewModel;
            if ((Boolean) settingViewModelVar.onboardingState.getValue()) {
                // Removed before returning true, so the checks stop once both flags have passed.
                this.contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        }
        return false;
    }
}
