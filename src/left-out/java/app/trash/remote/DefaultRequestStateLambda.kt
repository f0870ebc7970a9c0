package app.trash.remote

import com.lorvaria.banksampah.utility.Helper

import kotlin.jvm.internal.Lambda

import q1.r3_2

import tb.z_2

class DefaultRequestStateLambda(arity: Int) : Lambda<Any>(arity), Function0<Any> {

    /**
     * The request state starts as NONE, which the list box renders as nothing.
     */
    override fun invoke(): Any {
        return z_2.s(Helper.ApiRequestState.NONE, r3_2.a)
    }

    companion object {
        @JvmField
        val INSTANCE: DefaultRequestStateLambda = DefaultRequestStateLambda(0)
    }
}
