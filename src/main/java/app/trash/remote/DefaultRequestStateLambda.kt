/*
 * Supplies a new state holder starting at Helper.ApiRequestState.NONE under structural equality,
 * so writing an equal value is not a change. INSTANCE is one shared zero-arity instance of it.
 */
package app.trash.remote

import com.lorvaria.banksampah.utility.Helper

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.structuralEqualityPolicy

import androidx.compose.runtime.mutableStateOf

class DefaultRequestStateLambda(arity: Int) : Lambda<Any>(arity), Function0<Any> {

    override fun invoke(): Any {
        return mutableStateOf(Helper.ApiRequestState.NONE, structuralEqualityPolicy())
    }

    companion object {
        @JvmField
        val INSTANCE: DefaultRequestStateLambda = DefaultRequestStateLambda(0)
    }
}
