/*
 * Draws the account form by passing an AccountFieldContent, built from the shared view model,
 * builder and error state, to u7.a_2.r along with AccountFormContents.buttonLabel.
 */
package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import q1.f1_2
import q1.m_2
import q1.q_2
import kotlin.jvm.internal.Lambda

internal class AccountFormLambda(private val viewModel:AccountViewModel,private val builder:StringBuilder,private val errorState:f1_2<Any?,>):Lambda<Unit>(2),Function2<m_2,Int,Unit>{
    override fun invoke(composer:m_2,intValue:Int){
        // When intValue masked with 11 equals 2 and G() returns true, only U() runs and nothing
        // else is passed on.
        if((intValue and 11)==2&&(composer as q_2).G())composer.U()
        else u7.a_2.r(AccountFieldContent(viewModel=viewModel,builder=builder,errorState=errorState),null,false,null,null,null,null,null,null,AccountFormContents.buttonLabel,composer,805306368,510)
    }
}
