/*
 * Creates one view model per call, the id fixed at construction choosing which of seven classes;
 * each gets its repositories from the DoubleCheck providers of SingletonComponent, so repositories
 * are shared while view models are new every time. Within app.di this class shadows
 * androidx.lifecycle.ViewModelProvider, which MainActivityBase reaches through an explicit
 * single-type import. An id outside 0 to 6 throws AssertionError.
 */
package app.di;

import com.lorvaria.banksampah.ui.account.AccountViewModel;
import com.lorvaria.banksampah.ui.profile.ProfileViewModel;
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel;
import com.lorvaria.banksampah.ui.setting.SettingViewModel;
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel;
import com.lorvaria.banksampah.ui.transactionhistory.TransactionHistoryViewModel;
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel;

import app.profile2.AccountTokenRepository;
import app.profile2.ProfileDeleter;
import app.profile2.ProfileFetcher;
import app.profile2.ProfileUpdater;
import app.profile2.RegionRepository;
import app.profile2.SettingsRepository;
import app.profile2.TransactionRepository;

import javax.inject.Provider;

public final class ViewModelProvider implements Provider<Object> {
    public final SingletonComponent singletonComponent;

    public final int viewModelId;

    public ViewModelProvider(SingletonComponent singletonComponent, int viewModelId) {
        this.singletonComponent = singletonComponent;
        this.viewModelId = viewModelId;
    }

    @Override
    public final Object get() {
        switch (viewModelId) {
            case 0: // com.lorvaria.banksampah.ui.account.AccountViewModel
            // AccountViewModel gets the AccountTokenRepository, which brings the ApiService and
            // AccountDataStore.
            return new AccountViewModel((AccountTokenRepository) singletonComponent.accountRepositoryProvider.get());

            case 1: // com.lorvaria.banksampah.ui.profile.ProfileViewModel
            // ProfileUpdater comes from the provider with id 5 and RegionRepository from
            // profileServiceProvider, id 7.
            return new ProfileViewModel((ProfileUpdater) singletonComponent.profileRepositoryProvider.get(), (RegionRepository) singletonComponent.profileServiceProvider.get());

            case 2: // com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
            // The SettingsRepository here is the same instance SettingViewModel receives;
            // ProfileFetcher comes from sendAsoyRepositoryProvider, id 10.
            return new SendAsoyViewModel((SettingsRepository) singletonComponent.settingRepositoryProvider.get(), (ProfileFetcher) singletonComponent.sendAsoyRepositoryProvider.get());

            case 3: // com.lorvaria.banksampah.ui.setting.SettingViewModel
            return new SettingViewModel((SettingsRepository) singletonComponent.settingRepositoryProvider.get());

            case 4: // com.lorvaria.banksampah.ui.transactionhistory.TransactionHistoryViewModel
            // Both transaction view models share one TransactionRepository instance.
            return new TransactionHistoryViewModel((TransactionRepository) singletonComponent.transactionRepositoryProvider.get());

            case 5: // com.lorvaria.banksampah.ui.transaction.TransactionViewModel
            return new TransactionViewModel((TransactionRepository) singletonComponent.transactionRepositoryProvider.get());

            case 6: // com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
            // ProfileDeleter comes from trashRepositoryProvider, id 12.
            return new TrashListViewModel((ProfileDeleter) singletonComponent.trashRepositoryProvider.get());

            default: {
                // The unknown id becomes the error's detail message.
                throw new AssertionError(viewModelId);
            }
        }
    }
}
