package app.transaction

import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.internal.Lambda
import q1.r3_2
import tb.z_2

class NoneStateSupplier(arity: Int) : Lambda<Any>(arity), Function0<Any> {

	/**
	 * Each call creates a new state that starts at NONE with policy r3_2.a.
	 */
	override fun invoke(): Any = z_2.s(Helper.ApiRequestState.NONE, r3_2.a)

	companion object {
		@JvmField val INSTANCE = NoneStateSupplier(0)
	}
}
