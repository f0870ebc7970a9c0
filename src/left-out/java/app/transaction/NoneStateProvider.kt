package app.transaction

import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.internal.Lambda
import q1.r3_2
import tb.z_2

class NoneStateProvider(arity: Int) : Lambda<Any>(arity), Function0<Any> {

	/**
	 * Same behaviour as NoneStateSupplier: each call creates a new state holding NONE.
	 */
	override fun invoke(): Any = z_2.s(Helper.ApiRequestState.NONE, r3_2.a)

	companion object {
		@JvmField val INSTANCE = NoneStateProvider(0)
	}
}
