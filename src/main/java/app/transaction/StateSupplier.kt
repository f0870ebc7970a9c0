/*
 * Creates a new state holder on each invoke, with the start value chosen by kind: false for kinds
 * 0, 1, 4, 5 and 8, an empty string for kind 3, TransactionType.MANUAL for kind 7, and an int
 * state at 0 for kinds 2 and 6. PRESET_n in the companion always has kind n.
 */
package app.transaction

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf

class StateSupplier(@JvmField val kind: Int) : Lambda<Any>(0), Function0<Any> {

	/**
	 * Called directly with kind 2 or 6, this falls to else and returns a false state rather than
	 * an int state.
	 */
	fun createState(): androidx.compose.runtime.MutableState<Any> {
		// Because of structural equality, writing a value equal to the current one, such as false
		// over false, is not treated as a change.
		val policy = structuralEqualityPolicy<Any>()
		return when (kind) {
			0 -> mutableStateOf<Any>(java.lang.Boolean.FALSE, policy)
			1 -> mutableStateOf<Any>(java.lang.Boolean.FALSE, policy)
			3 -> mutableStateOf<Any>("", policy)
			4 -> mutableStateOf<Any>(java.lang.Boolean.FALSE, policy)
			5 -> mutableStateOf<Any>(java.lang.Boolean.FALSE, policy)
			7 -> mutableStateOf<Any>(TransactionType.MANUAL, policy)
			else -> mutableStateOf<Any>(java.lang.Boolean.FALSE, policy)
		}
	}

	override fun invoke(): Any = when (kind) {
		0 -> createState()
		1 -> createState()
		// Kinds 2 and 6 hold an int state instead
		2 -> androidx.compose.runtime.mutableIntStateOf(0)
		3 -> createState()
		4 -> createState()
		5 -> createState()
		6 -> androidx.compose.runtime.mutableIntStateOf(0)
		7 -> createState()
		else -> createState()
	}

	companion object {
		@JvmField val PRESET_0 = StateSupplier(0)
		@JvmField val PRESET_1 = StateSupplier(1)
		@JvmField val PRESET_2 = StateSupplier(2)
		@JvmField val PRESET_3 = StateSupplier(3)
		@JvmField val PRESET_4 = StateSupplier(4)
		@JvmField val PRESET_5 = StateSupplier(5)
		@JvmField val PRESET_6 = StateSupplier(6)
		@JvmField val PRESET_7 = StateSupplier(7)
		@JvmField val PRESET_8 = StateSupplier(8)
	}
}
