/*
 * Activity base that ties DI into the activity lifecycle: the constructor registers an
 * ActivityInjector, componentManager lazily makes one ActivityComponentManager, the default
 * view-model factory is a HiltViewModelFactory fed by the activity component, and onCreate and
 * onDestroy attach and clear the saved-state holder. The constructor casts this to MainActivity,
 * so only that subclass can be created.
 */
package app.di;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvaria.banksampah.MainActivity;

import java.util.Objects;
import java.util.Set;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MainActivityBase extends ComponentActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentCache;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public SavedStateHandleHolder savedStateHolder;

    public MainActivityBase() {
        // ComponentActivity dispatches this listener inside its own onCreate, so it runs during
        // the super.onCreate call below, before the saved-state holder is fetched.
        addOnContextAvailableListener(new ActivityInjector((MainActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (componentCache == null) {
            Object object = componentLock;
            synchronized (object) {
                // Rechecked under the lock so two threads racing past the first check still create
                // only one manager.
                if (componentCache == null) {
                    componentCache = new ActivityComponentManager(this);
                }
            }
        }

        return componentCache;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The cast holds because the activity component built for this activity is a
        // ViewModelMapComponent.
        ViewModelMapComponent entryPoint = (ViewModelMapComponent) EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class);
        Set keys = entryPoint.getViewModelKeys();
        ComponentArgs componentArgs = new ComponentArgs(entryPoint.singletonComponent, entryPoint.activityRetainedComponent);
        // requireNonNull throws NullPointerException if the platform factory is null.
        return new HiltViewModelFactory(keys, Objects.requireNonNull(defaultViewModelProviderFactory),
                componentArgs);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the application is not a GeneratedComponentManager; savedStateHolder then
        // stays null, which the check in onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHolder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.savedStateHolder != null) {
            this.savedStateHolder.clear();
        }
    }
}
