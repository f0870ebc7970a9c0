package app.account.ui

import com.lorvaria.banksampah.utility.Helper

import q1.r3_2

// Creates the initial request state holder
object InitialStateLambda : ib.a_2 {
    /**
     * Request state starts at NONE, the value the reset actions write back.
     */
    override fun invoke(): Any? = tb.z_2.s(Helper.ApiRequestState.NONE, r3_2.a)
}
