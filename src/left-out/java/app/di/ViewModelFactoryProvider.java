package app.di;

import component.GeneratedComponent;
import viewmodel.ViewModelComponentBuilder;

/**
 * Holds one provider per view model. Fields are declared in a different order from the ids, so
 * each id passed below must stay matched to the field named for its class.
 */
public final class ViewModelFactoryProvider implements ViewModelComponentBuilder, GeneratedComponent {
    public final ViewModelProvider accountViewModelProvider;

    public final ViewModelProvider transactionViewModelProvider;

    public final ViewModelProvider profileViewModelProvider;

    public final ViewModelProvider trashListViewModelProvider;

    public final ViewModelProvider settingViewModelProvider;

    public final ViewModelProvider transactionHistoryViewModelProvider;

    public final ViewModelProvider sendAsoyViewModelProvider;

    public ViewModelFactoryProvider(SingletonComponent singletonComponent,
                                    ActivityRetainedComponent activityRetainedComponent) {
        // Each provider here builds a new view model per call. Only the repositories behind it are
        // cached.
        this.accountViewModelProvider = new ViewModelProvider(singletonComponent, 0);
        this.transactionViewModelProvider = new ViewModelProvider(singletonComponent, 5);
        this.profileViewModelProvider = new ViewModelProvider(singletonComponent, 1);
        this.trashListViewModelProvider = new ViewModelProvider(singletonComponent, 6);
        this.settingViewModelProvider = new ViewModelProvider(singletonComponent, 3);
        this.transactionHistoryViewModelProvider = new ViewModelProvider(singletonComponent, 4);
        this.sendAsoyViewModelProvider = new ViewModelProvider(singletonComponent, 2);
    }
}
