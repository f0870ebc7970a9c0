package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel

class RefreshCoroutine(
    @JvmField val model: AccountViewModel,
    continuation: ab.e_2?
) : cb.i_2(2, continuation), ib.e_2 {
    @JvmField
    var label = 0

    override fun create(p1: Any?, p2: ab.e_2): ab.e_2 =
        RefreshCoroutine(model, p2)

    /**
     * p1 is cast to tb.y_2 but not used; only the continuation reaches the new instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as tb.y_2, p2 as ab.e_2) as RefreshCoroutine).invokeSuspend(wa.m_2.a)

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
            val repository = model.accountRepository
            // Set before refresh so a resume after suspension takes the state-1 branch; a label
            // other than 0 or 1 throws.
            label = 1
            if (repository.refresh(this) === coroutineSuspended) return coroutineSuspended
        }
        return wa.m_2.a
    }
}
