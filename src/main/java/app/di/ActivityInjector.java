/*
 * Runs a one-time step when the activity's context first becomes available: the first callback
 * flags the activity as injected and fetches its generated component, and any later callback does
 * nothing.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorvaria.banksampah.MainActivity;

public final class ActivityInjector implements OnContextAvailableListener {
    public final MainActivityBase activity;

    public ActivityInjector(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            // Throws ClassCastException if the generated component is not a MultiFieldHolder.
            MultiFieldHolder injector = (MultiFieldHolder) activity.generatedComponent();
            MainActivity mainActivity = (MainActivity) activity;
            // Nothing is injected here; only the component's presence is checked.
            injector.getClass();
        }
    }
}
