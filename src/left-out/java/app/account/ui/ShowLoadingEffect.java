package app.account.ui;

import com.lorvaria.banksampah.ui.account.AccountViewModel;

/**
 * When run, sets the view model's isLoading to true. Nothing in this class ever sets it back to
 * false.
 */
public final class ShowLoadingEffect extends cb.i_2 implements ib.e_2 {
    public final AccountViewModel $viewModel;

    public ShowLoadingEffect(AccountViewModel accountViewModel, ab.e_2 continuation) {
        super(2, continuation);
        this.$viewModel = accountViewModel;
    }

    @Override
    public final ab.e_2 create(Object obj, ab.e_2 continuation) {
        return new ShowLoadingEffect(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The body runs straight through without suspending, so unit is always returned.
        ShowLoadingEffect effect = (ShowLoadingEffect) create((tb.y_2) coroutineScope, (ab.e_2) continuation);
        wa.m_2 unit = wa.m_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bb.a_2 coroutineSingletons = bb.a_2.COROUTINE_SUSPENDED;
        b0.f_2.k0(obj);
        this.$viewModel.isLoading.setValue(Boolean.TRUE);
        return wa.m_2.a;
    }
}
