/*
 * Stores six captured values, an Int change mask and a variant, and on invoke passes the captured
 * values to the call its variant selects, casting each one to the type that call expects. The two
 * secondary constructors fix the variant at 1 and 2 and map their parameters onto the primary
 * fields by name. Variant 1 checks the skip condition before calling, while the other variants
 * always make their call.
 */
package app.compose

import kotlin.jvm.internal.Lambda
import app.ui.compose.ce
import app.ui.compose.ga_2
import app.ui.compose.h9_2
import app.ui.compose.xc
import app.ui.compose.xd
import app.compose.b1_2
import app.compose.c1_2
import app.compose.animation.s1_2

/**
 * Composable content lambda whose body is selected by [variant].
 */
class ComposeCallWrapper(
    @JvmField val capturedA: Any?,
    @JvmField val capturedC: Any?,
    @JvmField val capturedD: Any?,
    @JvmField val capturedE: Any?,
    @JvmField val capturedF: Any?,
    @JvmField val capturedB: Any?,
    @JvmField val changed: Int,
    @JvmField val variant: Int,
) : Lambda<Unit>(2), (q1.m_2, Int) -> Unit {

    /**
     * Fixes variant 1; the primary constructor takes capturedB last, so the arguments are matched
     * by name, not by position.
     */
    constructor(
        changed: Int,
        capturedA: Function2<*, *, *>,
        capturedB: Function3<*, *, *, *>,
        capturedC: Function2<*, *, *>,
        capturedD: Function2<*, *, *>,
        capturedE: h9_2,
        capturedF: Function2<*, *, *>,
    ) : this(capturedA, capturedC, capturedD, capturedE, capturedF, capturedB, changed, 1)

    /**
     * Fixes variant 2; capturedD comes first here but is the third field of the primary
     * constructor.
     */
    constructor(
        capturedD: c2.r_2,
        capturedA: ce,
        capturedC: xc,
        capturedE: v2.m0_2,
        capturedF: i2.t0_2,
        capturedB: i2.t0_2,
        changed: Int,
    ) : this(capturedA, capturedC, capturedD, capturedE, capturedF, capturedB, changed, 2)

    override fun invoke(content: q1.m_2, contentFlags: Int) {
        when (variant) {
            // Variants 0 and 2 set the low bit of changed before passing it to q1.r_2.o, while the
            // fallback sets it on the result of q1.r_2.o.
            0 -> a0.f_2.e(
                capturedA as s1_2,
                capturedC as Function1<*, *>,
                capturedD as c2.r_2,
                capturedE as b1_2,
                capturedF as c1_2,
                capturedB as Function3<*, *, *, *>,
                content,
                q1.r_2.o(changed or 1),
            )

            1 -> {
                // Calls ga_2.d unless (contentFlags and 3) equals 2 and G() returns true, in which
                // case only U() runs; ga_2.d receives changed and a literal 0, not the content
                // flags.
                if ((contentFlags and 3) != 2 || (content as q1.q_2).G().not()) {
                    ga_2.d(
                        changed,
                        capturedA as Function2<*, *, *>,
                        capturedB as Function3<*, *, *, *>,
                        capturedC as Function2<*, *, *>,
                        capturedD as Function2<*, *, *>,
                        capturedE as h9_2,
                        capturedF as Function2<*, *, *>,
                        content,
                        0,
                    )
                } else {
                    (content as q1.q_2).U()
                }
            }

            2 -> xd.f(
                capturedD as c2.r_2,
                capturedA as ce,
                capturedC as xc,
                capturedE as v2.m0_2,
                capturedF as i2.t0_2,
                capturedB as i2.t0_2,
                content,
                q1.r_2.o(changed or 1),
            )

            else -> {
                (capturedA as y1.b_2).a(capturedC, capturedD, capturedE, capturedF, capturedB, content, q1.r_2.o(changed) or 1)
            }
        }
    }
}
