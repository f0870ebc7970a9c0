/*
 * Each invoke builds a new MutableState, so two calls to the same provider yield independent
 * states. The fields are typed Function0<Any>, so callers must cast the result back to
 * MutableState<Boolean>.
 */
package app.ui.setting

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * All four providers call mutableStateOf with false and the structural policy, so each state they give starts at false.
 */
internal object DefaultStateProvider {
   val ZERO: Function0<Any> = object : Function0<MutableState<Boolean>> {
      // Under the structural policy, writing false again to a fresh state is not treated as a
      // change.
      override fun invoke(): MutableState<Boolean> = mutableStateOf(false, structuralEqualityPolicy())
   }
   val ONE: Function0<Any> = object : Function0<MutableState<Boolean>> {
      override fun invoke(): MutableState<Boolean> = mutableStateOf(false, structuralEqualityPolicy())
   }
   val TWO: Function0<Any> = object : Function0<MutableState<Boolean>> {
      override fun invoke(): MutableState<Boolean> = mutableStateOf(false, structuralEqualityPolicy())
   }
   val THREE: Function0<Any> = object : Function0<MutableState<Boolean>> {
      override fun invoke(): MutableState<Boolean> = mutableStateOf(false, structuralEqualityPolicy())
   }
}
