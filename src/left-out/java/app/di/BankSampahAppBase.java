package app.di;

import android.app.Application;

import com.lorvaria.banksampah.BankSampahApplication;

import component.GeneratedComponentManager;
import manager.LazyHolder;
import tasks.TaskRequest;

public abstract class BankSampahAppBase extends Application implements GeneratedComponentManager {
    /**
     * Both onCreate and generatedComponent obtain the component through this one lazy holder.
     */
    public final LazyHolder componentLazy = new LazyHolder(new TaskRequest(23, this));

    public boolean injected = false;

    public BankSampahAppBase() {
    }

    @Override
    public final Object generatedComponent() {
        return componentLazy.get();
    }

    @Override
    public final void onCreate() {
        // The flag is set before the component is fetched, so this block runs at most once even if
        // onCreate is entered again.
        if (!this.injected) {
            this.injected = true;
            ApplicationInjector injector = (ApplicationInjector) componentLazy.get();
            BankSampahApplication application = (BankSampahApplication) this;
            // Nothing is injected here; only the component's presence is checked.
            injector.getClass();
        }

        super.onCreate();
    }
}
