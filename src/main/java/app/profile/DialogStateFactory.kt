/*
 * Each call returns a new Compose state that starts at Helper.DialogState.NONE and uses structural
 * equality; DEFAULT_DIALOG is the shared zero-arity instance.
 */
package app.profile

import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class DialogStateFactory(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), Function0<Any?> {
    companion object {
        @JvmField
        val DEFAULT_DIALOG = DialogStateFactory(0)
    }

    override fun invoke(): Any? =
        mutableStateOf(Helper.DialogState.NONE, structuralEqualityPolicy())
}
