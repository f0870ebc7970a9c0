package app.account.ui

import com.lorvaria.banksampah.utility.Helper
import q1.f1_2
import q1.r3_2
import tb.z_2

object ApiRequestStateDefaults : Function0<f1_2<Helper.ApiRequestState>> {
    /**
     * Supplies the request state starting at NONE before any request runs.
     */
    override fun invoke(): f1_2<Helper.ApiRequestState> =
        z_2.s(Helper.ApiRequestState.NONE, r3_2.a)
}
