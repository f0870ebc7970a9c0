package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel

import collector.AccountViewModelCollector

// Collects the stored user id state into the account view model
class ObserveUserIdCoroutine(
    @JvmField val model: AccountViewModel,
    continuation: ab.e_2?
) : cb.i_2(2, continuation), ib.e_2 {
    /**
     * 0 before the first run, 1 while suspended in collect; resuming with any other value throws.
     */
    @JvmField
    var label = 0

    override fun create(p1: Any?, p2: ab.e_2): ab.e_2 =
        ObserveUserIdCoroutine(model, p2)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as tb.y_2, p2 as ab.e_2) as ObserveUserIdCoroutine).invokeSuspend(wa.m_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = bb.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
            b0.f_2.k0(result)
        } else {
            b0.f_2.k0(result)
            val viewModel = model
            val flow = viewModel.accountRepository.repository.getUserIdState()
            val collector = AccountViewModelCollector(2, viewModel)
            // Set before collect so a resumed call takes the state-1 branch and returns unit
            // instead of collecting again.
            label = 1
            if (flow.collect(collector, this) === coroutineSuspended) return coroutineSuspended
        }
        return wa.m_2.a
    }
}
