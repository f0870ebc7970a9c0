/*
 * Stores the arguments for one of three composable calls and replays that call when invoked with a
 * composer and an int. The constructor used fixes caseIndex, which later decides how arg0, arg1
 * and callback are cast back and which target receives them.
 */
package app.data.session

import input.InputFields
import kotlin.jvm.internal.Lambda
import app.ui.compose.h6_2

class ComposeSlotLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * The value is 0 for the modifier/alignment constructor, 1 for the onClick constructor and 2
     * for the text constructor.
     */
    val caseIndex: Int
    val arg0: Any?
    val arg1: Any?
    val flag: Boolean
    val callback: Function<*>
    val intArg: Int
    val intArg2: Int

    constructor(modifier: c2.r_2, alignment: c2.e_2, flag: Boolean, content: Function3<*, *, *, *>, intArg: Int, intArg2: Int) : super(2) {
        this.caseIndex = 0
        this.arg0 = modifier
        this.arg1 = alignment
        this.flag = flag
        this.callback = content
        this.intArg = intArg
        this.intArg2 = intArg2
    }

    /**
     * In this constructor arg1 holds onClick and arg0 holds the modifier, and case 1 casts them
     * back in that same way.
     */
    constructor(onClick: Function0<*>, flag: Boolean, modifier: c2.r_2, content: Function2<*, *, *>, intArg: Int, intArg2: Int) : super(2) {
        this.caseIndex = 1
        this.arg1 = onClick
        this.flag = flag
        this.arg0 = modifier
        this.callback = content
        this.intArg = intArg
        this.intArg2 = intArg2
    }

    constructor(text: String, intArg: Int, text2: String, flag: Boolean, onChange: Function1<*, *>, intArg2: Int) : super(2) {
        this.caseIndex = 2
        this.arg0 = text
        this.intArg = intArg
        this.arg1 = text2
        this.flag = flag
        this.callback = onChange
        this.intArg2 = intArg2
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The second argument must be a Number. Every branch of the split below calls the same
        // two-argument overload.
        val mInt = ((p2 as Number).toInt())
        when (caseIndex) {
            0 -> invoke(p1 as q1.m_2, mInt)
            1 -> invoke(p1 as q1.m_2, mInt)
            else -> invoke(p1 as q1.m_2, mInt)
        }

        return Unit
    }

    fun invoke(composer: q1.m_2, i: Int) {
        when (caseIndex) {
            0 -> {
                // The lowest bit of intArg is set before it goes through q1.r_2.o. Case 2 uses
                // intArg2 for this instead, because its intArg is a plain argument to inputField.
                val changed = q1.r_2.o((intArg or 1))
                androidx.compose.foundation.layout.a_2.a(arg0 as c2.r_2, arg1 as c2.e_2, flag, callback as Function3<*, *, *, *>, composer, changed, intArg2)
            }
            1 -> {
                val changed = q1.r_2.o((intArg or 1))
                h6_2.n(arg1 as Function0<*>, flag, arg0 as c2.r_2, callback as Function2<*, *, *>, composer, changed, intArg2)
            }
            else -> {
                val changed = q1.r_2.o((intArg2 or 1))
                InputFields.inputField(arg0 as String, intArg, arg1 as String, flag, callback as Function1<*, *>, composer, changed)
            }
        }
    }
}
