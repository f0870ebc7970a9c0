/*
 * One text-change callback shared by many form fields, with fieldIndex choosing the rule. Each
 * branch stores the input in valueState, some only under a condition. It then recomputes
 * errorState from the stored value rather than the raw input, so errorState is true when the field
 * is invalid.
 */
package app.account.ui

import android.text.TextUtils
import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class FieldInputHandler(private val valueState:MutableState<String>,private val errorState:MutableState<Boolean>,private val fieldIndex:Int):Lambda<Unit>(1),Function1<String,Unit>{
    override fun invoke(v:String){
        when(fieldIndex){
            // Blank checks trim first, so input made only of spaces counts as an error.
            0->{valueState.value=v;errorState.value=valueState.value.trim().isBlank()}
            // For digit-only fields, input containing any non-digit is dropped and the old value
            // kept, yet the error is still recomputed. For example, typing 12a over a stored 12
            // leaves 12. TextUtils.isDigitsOnly is true for an empty string, so clearing the field
            // is accepted and then flagged.
            1->{if(TextUtils.isDigitsOnly(v))valueState.value=v;errorState.value=valueState.value.isBlank()||!Helper.isNIKValid(valueState.value)}
            // The email fields (indices 2 and 7) rely on Helper.isEmailValid alone, with no
            // separate blank check.
            2->{valueState.value=v;errorState.value=!Helper.isEmailValid(valueState.value)}
            3->{if(TextUtils.isDigitsOnly(v))valueState.value=v;errorState.value=!Helper.isPhoneNumberValid(valueState.value)}
            4->{valueState.value=v;errorState.value=valueState.value.trim().isBlank()}
            // The capitalized text from Helper is stored, so the field holds the transformed text
            // rather than what was typed.
            5->{valueState.value= Helper.getCapitalizeEachWord(v); errorState.value=valueState.value.trim().isBlank()}
            6->{valueState.value=v;errorState.value=valueState.value.trim().isBlank()}
            7->{valueState.value=v;errorState.value=!Helper.isEmailValid(valueState.value)}
            8->{if(TextUtils.isDigitsOnly(v))valueState.value=v;errorState.value=!Helper.isPhoneNumberValid(valueState.value)}
            9->{valueState.value=v;errorState.value=valueState.value.trim().isBlank()}
            10->{if(TextUtils.isDigitsOnly(v))valueState.value=v;errorState.value=valueState.value.isBlank()||!Helper.isNIKValid(valueState.value)}
            11->{valueState.value=v;errorState.value=valueState.value.trim().isBlank()}
            12->{errorState.value=valueState.value.trim().isBlank()}
            13->{valueState.value=v;errorState.value=valueState.value.trim().isBlank()}
            14->{valueState.value=v;errorState.value=valueState.value.trim().isBlank()}
            15->{valueState.value=v;errorState.value=valueState.value.trim().isBlank()}
            16->{valueState.value=v;errorState.value=valueState.value.trim().isBlank()}
            17->{valueState.value=v;errorState.value=valueState.value.trim().isBlank()}
            18->{valueState.value=v;errorState.value=valueState.value.trim().isBlank()}
            else->{valueState.value=v;errorState.value=valueState.value.trim().isBlank()}
        }
    }
}
