/*
 * View-model component that gives HiltViewModelFactory its providers: the constructor makes seven
 * ViewModelProvider instances, each id choosing a view model, and getHiltViewModelMap returns them
 * keyed by fully qualified class name in an unmodifiable map. The assisted map is always empty.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
    public final ViewModelProvider accountViewModelProvider;

    public final ViewModelProvider transactionViewModelProvider;

    public final ViewModelProvider profileViewModelProvider;

    public final ViewModelProvider trashListViewModelProvider;

    public final ViewModelProvider settingViewModelProvider;

    public final ViewModelProvider transactionHistoryViewModelProvider;

    public final ViewModelProvider sendAsoyViewModelProvider;

    public ViewModelFactoryProvider(SingletonComponent singletonComponent,
                                    ActivityRetainedComponent activityRetainedComponent) {
        // Ids follow the ViewModelProvider switch, not field order; e.g. id 5 builds
        // TransactionViewModel. The providers are not DoubleCheck-wrapped, so each lookup builds a
        // new view model while its repositories stay shared.
        this.accountViewModelProvider = new ViewModelProvider(singletonComponent, 0);
        this.transactionViewModelProvider = new ViewModelProvider(singletonComponent, 5);
        this.profileViewModelProvider = new ViewModelProvider(singletonComponent, 1);
        this.trashListViewModelProvider = new ViewModelProvider(singletonComponent, 6);
        this.settingViewModelProvider = new ViewModelProvider(singletonComponent, 3);
        this.transactionHistoryViewModelProvider = new ViewModelProvider(singletonComponent, 4);
        this.sendAsoyViewModelProvider = new ViewModelProvider(singletonComponent, 2);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Sized for the seven entries put below.
        Map map = new HashMap(7);
        // Keys are the same class names as ViewModelMapComponent.getViewModelKeys, so every name
        // in that set finds a provider here.
        map.put("com.lorvaria.banksampah.ui.account.AccountViewModel", accountViewModelProvider);
        map.put("com.lorvaria.banksampah.ui.profile.ProfileViewModel", profileViewModelProvider);
        map.put("com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel", sendAsoyViewModelProvider);
        map.put("com.lorvaria.banksampah.ui.setting.SettingViewModel", settingViewModelProvider);
        map.put("com.lorvaria.banksampah.ui.transactionhistory.TransactionHistoryViewModel", transactionHistoryViewModelProvider);
        map.put("com.lorvaria.banksampah.ui.transaction.TransactionViewModel", transactionViewModelProvider);
        map.put("com.lorvaria.banksampah.ui.trashlist.TrashListViewModel", trashListViewModelProvider);
        // Callers get an unmodifiable view; put or remove on it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(map);
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
        // Returns the shared immutable empty map on every call.
        return Collections.emptyMap();
    }
}
