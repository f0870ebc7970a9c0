/*
 * Picks one of two submit buttons for the trash list by mode: mode 0 shows a plain action button,
 * and any other mode shows a filled one with colors and a modifier built during composition. Both
 * buttons run a TrashListSubmitAction that searches with the query and text states and then clears
 * focus; only the action's mode number differs.
 */
package app.transaction

import app.trashlist.TrashListLambdas
import app.ui.NavArgsBuilder
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import kotlin.jvm.internal.Lambda

class AnimatedTrashListLambda(
    val model: TrashListViewModel,
    val navigator: g2.e_2,
    val queryState: q1.o3_2,
    val textState: q1.f1_2,
    val mode: Int
) : Lambda<Unit>(3), Function3<r0.j0_2, q1.m_2, Int, Unit> {


    /**
     * The first and third arguments are not read; only p2 is passed on to the button calls.
     */
    override fun invoke(p1: r0.j0_2, p2: q1.m_2, p3: Int) {
        when (mode) {
            0 -> {
                NavArgsBuilder.actionButton(
                    TrashListSubmitAction(model, navigator, queryState, textState, 1),
                    null,
                    false,
                    null,
                    null,
                    null,
                    TransactionLambdas.submitButtonContent,
                    p2,
                    1572864,
                    62
                )
            }

            else -> {
                val local = o1.z3_2.a
                val composer = p2 as q1.q_2
                // The colors take the h and i values of the o1.x3_2 read through o1.z3_2.a, and
                // the other two color slots are left as 0L.
                val colors = o1.m6_2.j(
                    (composer.m(local) as o1.x3_2).h,
                    (composer.m(local) as o1.x3_2).i,
                    0L,
                    0L,
                    p2,
                    0,
                    12
                )
                val modifier = androidx.compose.foundation.layout.a_2.m(c2.o_2.b, 2f)
                NavArgsBuilder.filledActionButton(
                    TrashListSubmitAction(model, navigator, queryState, textState, 2),
                    modifier,
                    false,
                    colors,
                    null,
                    TrashListLambdas.filledSubmitButtonContent,
                    p2,
                    196656,
                    20
                )
            }
        }

    }
}
