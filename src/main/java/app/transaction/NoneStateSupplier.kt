/*
 * Behaves like NoneStateProvider: every invoke returns a new ApiRequestState.NONE state with
 * structural equality, and INSTANCE is shared.
 */
package app.transaction

import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf

class NoneStateSupplier(arity: Int) : Lambda<Any>(arity), Function0<Any> {

	override fun invoke(): Any = mutableStateOf(Helper.ApiRequestState.NONE, structuralEqualityPolicy())

	companion object {
		@JvmField val INSTANCE = NoneStateSupplier(0)
	}
}
