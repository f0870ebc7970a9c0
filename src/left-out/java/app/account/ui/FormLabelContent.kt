/*
 * Three shared label callbacks, chosen by index. Index 0 shows the failed string and 1 the
 * register string, both through wc.b. Any other index passes a0.f_2.f0() and the navigation-back
 * string to r7_2.b. Each branch first runs the same flag check and calls only U() when it passes.
 */
package app.account.ui

import com.lorvaria.banksampah.R
import app.ui.compose.r7_2
import app.ui.compose.wc
import q1.m_2
import q1.q_2
import kotlin.jvm.internal.Lambda

internal class FormLabelContent:Lambda<Unit>,Function2<m_2,Int,Unit>{
    constructor(index:Int):super(2){this.index=index}
    override fun invoke(composer:m_2,intValue:Int){
        // index is written once by the constructor. Only 0 and 1 are matched, so BACK_LABEL's 2
        // and any other value fall into else.
        when(index){
            0->{if((intValue and 11)==2&&(composer as q_2).G())composer.U()
            else wc.b(y1.g_2.t0(R.string.failed,composer),null,0L,0L,null,null,null,0L,null,null,0L,0,false,0,0,null,null,composer,0,0,131070)}
            1->{if((intValue and 11)==2&&(composer as q_2).G())composer.U()
            else wc.b(y1.g_2.t0(R.string.register,composer),null,0L,0L,null,null,null,0L,null,null,0L,0,false,0,0,null,null,composer,0,0,131070)}
            else->{if((intValue and 11)==2&&(composer as q_2).G())composer.U()
            else r7_2.b(a0.f_2.f0(),y1.g_2.t0(R.string.navigation_back,composer),null,0L,composer,0,12)}
        }
    }
    companion object{
        val FAILED_LABEL=FormLabelContent(0)
        val REGISTER_LABEL=FormLabelContent(1)
        val BACK_LABEL=FormLabelContent(2)
    }
    private var index:Int=0
}
