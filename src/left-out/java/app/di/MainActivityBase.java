package app.di;

import android.os.Bundle;

import androidx.lifecycle.h1;

import com.lorvaria.banksampah.MainActivity;

import java.util.Objects;
import java.util.Set;

import activity.ComponentActivity;
import component.GeneratedComponentManager;
import creator.ViewModelCreator;
import entrypoint.Preconditions;
import lifecycle.ViewModelProviderHelper;
import manager.ComponentFields;
import manager.ComponentManager;
import manager.SavedStateHolder;
import manager.ViewModelHolder;
import scope.ComponentArgs;
import support.ViewModelMapFactory;
import viewmodel.HiltViewModelFactory;
import viewmodel.SavedStateHandleModule;
import viewmodel.ViewModelEntryPoint;

public abstract class MainActivityBase extends ComponentActivity implements GeneratedComponentManager {
    public volatile ComponentManager componentCache;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public SavedStateHolder savedStateHolder;

    public MainActivityBase() {
        addOnContextAvailableListener(new ActivityInjector((MainActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The volatile read skips the lock once the field is set, and the
     * recheck under the lock ensures only one ComponentManager is ever created.
     */
    public final ComponentManager componentManager() {
        if (componentCache == null) {
            Object object = componentLock;
            synchronized (object) {
                if (componentCache == null) {
                    componentCache = new ComponentManager(this);
                }
            }
        }

        return componentCache;
    }

    @Override
    public final h1 getDefaultViewModelProviderFactory() {
        h1 defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The class names listed by the entry point are built by the map factory. Any other class
        // is left to the superclass's default factory, which must not be null.
        ViewModelMapComponent entryPoint = (ViewModelMapComponent) Preconditions.getEntryPoint(ViewModelEntryPoint.class, this);
        Set keys = entryPoint.viewModelClassNames();
        ComponentArgs componentArgs = new ComponentArgs(entryPoint.singletonComponent, entryPoint.activityRetainedComponent);
        ViewModelMapFactory mapFactory = new ViewModelMapFactory(keys, componentArgs, 29);
        return new HiltViewModelFactory(keys, Objects.requireNonNull(defaultViewModelProviderFactory),
                (ViewModelCreator) mapFactory.delegate);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the application does not supply components. In that case savedStateHolder
        // stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            ComponentFields componentFields = componentManager().fields;
            ComponentActivity componentActivity = componentFields.activity;
            ViewModelProviderHelper provider = new ViewModelProviderHelper(componentActivity, new SavedStateHandleModule(componentFields, 1, componentFields.defaultArgs));
            this.savedStateHolder = ((ViewModelHolder) provider.get(ViewModelHolder.class)).savedStateHolder;
            // The owner is set only when absent, so a holder obtained again keeps the owner it
            // already has.
            if (this.savedStateHolder.owner == null) {
                this.savedStateHolder.owner = defaultFactory();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the owner so the holder keeps no reference tied to this destroyed activity.
        if (this.savedStateHolder != null) {
            this.savedStateHolder.owner = null;
        }
    }
}
