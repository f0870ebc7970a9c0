/*
 * Application base that owns the app-wide component: an ApplicationComponentManager builds one
 * SingletonComponent around this application's context module, and onCreate fetches it once before
 * the platform onCreate runs.
 */
package app.di;

import android.app.Application;

import com.lorvaria.banksampah.BankSampahApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BankSampahAppBase extends Application implements GeneratedComponentManager<Object> {
    /**
     * The lambda runs only when the manager first needs the component, so the application is fully
     * constructed by the time it is wrapped in the context module.
     */
    public final ApplicationComponentManager componentLazy = new ApplicationComponentManager(() -> new SingletonComponent(new ApplicationContextModule(this)));

    public boolean injected = false;

    public BankSampahAppBase() {
    }

    @Override
    public final Object generatedComponent() {
        return componentLazy.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // The SingletonComponent implements ApplicationInjector, so the cast holds; this first
            // fetch builds the component at startup.
            ApplicationInjector injector = (ApplicationInjector) componentLazy.generatedComponent();
            BankSampahApplication application = (BankSampahApplication) this;
            // Nothing is injected here; only the component's presence is checked.
            injector.getClass();
        }

        super.onCreate();
    }
}
