/*
 * Each call returns a fresh MutableState set to NONE; with structural equality, writing an equal
 * value is not treated as a change.
 */
package app.account.ui

import com.lorvaria.banksampah.utility.Helper

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

// Creates the initial request state holder
object InitialStateLambda : Function0<Any?> {
    override fun invoke(): Any? = mutableStateOf(Helper.ApiRequestState.NONE, structuralEqualityPolicy())
}
