/*
 * Content for a slot that reads the shared request state on every call. While the state is LOADING
 * it calls w9_2.a with field b of the x3_2 read from the composer through z3_2.a. Otherwise it
 * shows the register string through wc.b, passing a_2.m(c2.o_2.b, 8). A change in the state swaps
 * between the two.
 */
package app.account.ui

import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.utility.Helper
import app.ui.compose.w9_2
import app.ui.compose.wc
import app.ui.compose.x3_2
import app.ui.compose.z3_2
import q1.f1_2
import q1.m_2
import q1.q_2
import kotlin.jvm.internal.Lambda

internal class LoadingButtonContent(private val requestState:f1_2<Helper.ApiRequestState,>):Lambda<Unit>(3),Function3<w0.a1_2,m_2,Int,Unit>{
    override fun invoke(columnScope:w0.a1_2,composer:m_2,intValue:Int){
        // The mask here is 81 against 16, not the 11 against 2 used by the two-argument lambdas.
        if((intValue and 81)==16&&(composer as q_2).G())composer.U()
        else{
            val composerImpl=composer as q_2
            // Progress indicator while the request runs, otherwise the label
            if(requestState.value==Helper.ApiRequestState.LOADING){
                // Each branch calls Z with its own key, and both reach the single t(false) below.
                // A new branch would need its own Z call before that point.
                composerImpl.Z(331232405)
                w9_2.a(null,(composerImpl.m(z3_2.a)as x3_2).b,0f,0L,0,composerImpl,0,29)
            }else{
                composerImpl.Z(331232521)
                wc.b(y1.g_2.t0(R.string.register,composerImpl),androidx.compose.foundation.layout.a_2.m(c2.o_2.b,8),0L,0L,null,null,null,0L,null,null,0L,0,false,0,0,null,null,composerImpl,48,0,131068)
            }
            composerImpl.t(false)
        }
    }
}
