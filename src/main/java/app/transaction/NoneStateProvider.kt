/*
 * Each invoke returns a new mutable state that starts at ApiRequestState.NONE and uses structural
 * equality; INSTANCE is one shared, zero-argument provider.
 */
package app.transaction

import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf

class NoneStateProvider(arity: Int) : Lambda<Any>(arity), Function0<Any> {

	override fun invoke(): Any = mutableStateOf(Helper.ApiRequestState.NONE, structuralEqualityPolicy())

	companion object {
		@JvmField val INSTANCE = NoneStateProvider(0)
	}
}
