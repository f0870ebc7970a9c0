package app.account.ui;

import com.lorvaria.banksampah.data.api.ApiResult;
import com.lorvaria.banksampah.ui.account.AccountViewModel;

/**
 * When run, passes ApiResult.None.INSTANCE to the view model's logoutState through i. The first
 * argument to create is ignored, so every instance carries only the view model.
 */
public final class ClearLoginResultEffect extends cb.i_2 implements ib.e_2 {
    public final AccountViewModel $viewModel;

    public ClearLoginResultEffect(AccountViewModel accountViewModel, ab.e_2 continuation) {
        super(2, continuation);
        this.$viewModel = accountViewModel;
    }

    @Override
    public final ab.e_2 create(Object obj, ab.e_2 continuation) {
        return new ClearLoginResultEffect(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ClearLoginResultEffect effect = (ClearLoginResultEffect) create((tb.y_2) coroutineScope,
                (ab.e_2) continuation);
        wa.m_2 unit = wa.m_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bb.a_2 coroutineSingletons = bb.a_2.COROUTINE_SUSPENDED;
        b0.f_2.k0(obj);
        this.$viewModel.logoutState.i(ApiResult.None.INSTANCE);
        return wa.m_2.a;
    }
}
