/*
 * Supplies content that, unless (i and 0xb) equals 2 and G() is true, calls u7.a_2.r with an
 * AccountButtonClickHandler over viewModel, errorMessage and pinState together with the shared
 * AccountButtonSingletons.buttonContent.
 */
package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel

class AccountScreenContentLambda(val viewModel: AccountViewModel,
    val errorMessage: q1.f1_2<String?>,
    val pinState: q1.f1_2<String>) :
    Function2<q1.m_2, Int, Unit> {
    override fun invoke(m: q1.m_2, i: Int) {
        if ((i and 0xb) == 2 && (m as q1.q_2).G()) {
            (m as q1.q_2).U()
        } else {
            u7.a_2.r(AccountButtonClickHandler(this.viewModel, this.errorMessage, this.pinState), null, false, null, null, null, null, null, null, AccountButtonSingletons.buttonContent, m, 805306368, 510)
        }
    }
}
