/*
 * Passes a ResetRequestStateAction built over viewModel, requestState and errorState, together
 * with ButtonLabelHolder.resetButtonLabel, to u7.a_2.r whenever the call is not skipped.
 */
package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper
import q1.f1_2
import q1.m_2
import q1.q_2
import kotlin.jvm.internal.Lambda

/**
 * Button whose click runs ResetRequestStateAction, which receives errorState as the field to
 * clear.
 */
internal class ResetButtonContent(private val viewModel:AccountViewModel,private val requestState:f1_2<Helper.ApiRequestState,>,private val errorState:f1_2<String,>):Lambda<Unit>(2),Function2<m_2,Int,Unit>{
    override fun invoke(composer:m_2,intValue:Int){
        // When intValue masked by 11 equals 2 and G() is true, only U() runs. For example,
        // intValue 3 masks to 3, so u7.a_2.r is called.
        if((intValue and 11)==2&&(composer as q_2).G())composer.U()
        else u7.a_2.r(ResetRequestStateAction(viewModel=viewModel,requestState=requestState,fieldState=errorState),null,false,null,null,null,null,null,null,ButtonLabelHolder.resetButtonLabel,composer,805306368,510)
    }
}
