/*
 * Activity-level component that tells Hilt which view models exist: it returns the seven
 * view-model class names as a set, hands out ComponentArgs builders carrying the singleton and
 * retained components, and feeds both into the internal factory-factory. MainActivityBase reads
 * the keys and both components from it for its default factory.
 */
package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelMapComponent implements MultiFieldHolder, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, ActivityComponent, GeneratedComponent {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelMapComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final Set getViewModelKeys() {
        // The list is rebuilt on every call, so callers receive a fresh set each time.
        ArrayList list = new ArrayList(7);
        list.add("com.lorvaria.banksampah.ui.account.AccountViewModel");
        list.add("com.lorvaria.banksampah.ui.profile.ProfileViewModel");
        list.add("com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel");
        list.add("com.lorvaria.banksampah.ui.setting.SettingViewModel");
        list.add("com.lorvaria.banksampah.ui.transactionhistory.TransactionHistoryViewModel");
        list.add("com.lorvaria.banksampah.ui.transaction.TransactionViewModel");
        list.add("com.lorvaria.banksampah.ui.trashlist.TrashListViewModel");
        if (list.isEmpty()) {
            return Collections.emptySet();
        } else if (list.size() != 1) {
            // With seven names the size is 7, so this branch returns an unmodifiable HashSet copy;
            // a repeated name would collapse to one entry.
            return Collections.unmodifiableSet(new HashSet(list));
        } else {
            return Collections.singleton(list.get(0));
        }
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new ComponentArgs per call, carrying the same two parent components.
        return new ComponentArgs(singletonComponent, activityRetainedComponent);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls both methods above, so it gets a fresh key set and builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }
}
