/*
 * Builds a search panel inside a box whose height comes from half of screenSize.height. The box
 * holds a column with a search row, content picked by requestState, and an m1.f_2.a element driven
 * by expanded and sheetState. The search submit action, the clear button, the retry action and
 * LoadMoreEffect all receive trashListViewModel, trashItems and searchQuery, so they act on shared
 * state. The item list instead receives transactionItems, pendingItems, transactionViewModel and
 * dialogVisible. Every layout node repeats one call sequence on composer and is later followed by
 * a q2.a_2.J call, and each request-state branch issues its own such calls before the shared ones
 * at the end.
 */
package app.transaction

import app.common.ListStateLambdas
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import com.lorvaria.banksampah.utility.Helper
import app.ui.compose.r9_2
import app.ui.compose.wc
import app.ui.compose.x3_2
import app.ui.compose.z3_2
import q1.l2_2
import q1.o3_2
import q1.p3_2
import y2.r1_2

/**
 * The q1.f1_2 fields are read through .value and cast to a String or Helper.ApiRequestState, and
 * the o3_2 fields are mostly passed on to actions and the list.
 */
class TransactionScreenContent(
    val screenSize: Helper.ScreenSize,
    val sheetState: m1.n_2,
    val expanded: Boolean,
    val listState: x0.i0_2,
    val searchQuery: q1.f1_2,
    val trashListViewModel: TrashListViewModel,
    val trashItems: o3_2,
    val requestState: q1.f1_2,
    val transactionItems: o3_2,
    val selectedItems: o3_2,
    val dialogVisible: q1.f1_2,
    val pendingItems: o3_2,
    val transactionViewModel: TransactionViewModel,
) : kotlin.jvm.internal.Lambda<Any?>(2), ib.e_2 {
    /**
     * p1 must be a q1.m_2 and p2 a Number, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val col = p1 as q1.m_2
        val mod = p2 as Number

        // Drawing is skipped only when mod and 0xb equals exactly 2 and composer.G() is true. For
        // example, mod = 6 qualifies because 6 and 0xb is 2, while mod = 3 does not.
        if ((mod.toInt() and 0xb) == 2 && (col as q1.q_2).G()) {
            col.U()
        } else {
            val composer = col as q1.q_2
            val focusLocal: p3_2 = r1_2.f
            // focusManager is read once so that the search field's trailing content and the clear
            // button get the same object.
            val focusManager = composer.m(focusLocal) as g2.e_2
            val modifier = c2.o_2.b
            // A screenSize.height of 800 gives a 400f height, and sheetState is combined into the
            // same modifier through u7.a_2.z0.
            val boxModifier = u7.a_2.z0(
                androidx.compose.foundation.layout.d_2.f(modifier, (screenSize.height * 0.5).toFloat()),
                sheetState
            )

            // Outer box
            composer.Z(733328855)
            // The steps from here to the q2.a_2.D call repeat for every node below. They take the
            // hash from composer.P and locals from p(), call u7.a_2.i0() when the applier is not a
            // q1.d_2, and call o(constructor) when O is true or n0() otherwise. Then J stores the
            // policy and locals, and C stores the hash only if O is true or the stored hash
            // differs.
            val boxPolicy = w0.n_2.c(c2.b_2.Q, false, composer)
            composer.Z(-1323940314)
            val boxHash = composer.P
            val boxLocals = composer.p()
            val constructor = x2.k_2.b
            val boxContent = androidx.compose.ui.layout.a_2.i(boxModifier)
            // validApplier is computed once and reused by every node in this method.
            val validApplier = composer.a_3 is q1.d_2
            if (!validApplier) {
                u7.a_2.i0()
            }
            composer.c0()
            if (composer.O) {
                composer.o(constructor)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = x2.k_2.f
            kotlin.jvm.internal.j_2.J(composer, boxPolicy, setMeasurePolicy)
            val setLocals = x2.k_2.e
            kotlin.jvm.internal.j_2.J(composer, boxLocals, setLocals)
            val setHash = x2.k_2.i
            if (composer.O || !ma.f_2.e(composer.P(), boxHash)) {
                q2.a_2.C(boxHash, composer, boxHash, setHash)
            }
            q2.a_2.D(0, boxContent, l2_2(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The same 8f spacing goes to the column arrangement, the row arrangement and the
            // field shape from c1.f_2.a.
            val spacing = 8f

            // Column holding the search row and the list
            val columnArrangement = w0.f_2(spacing)
            composer.Z(-483455358)
            val columnPolicy = w0.t_2.a(columnArrangement, c2.b_2.c0, composer)
            composer.Z(-1323940314)
            val columnHash = composer.P
            val columnLocals = composer.p()
            // Inner nodes get the plain modifier, and only the outer box carries the height and
            // sheetState.
            val columnContent = androidx.compose.ui.layout.a_2.i(modifier)
            if (!validApplier) {
                u7.a_2.i0()
            }
            composer.c0()
            if (composer.O) {
                composer.o(constructor)
            } else {
                composer.n0()
            }
            kotlin.jvm.internal.j_2.J(composer, columnPolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.J(composer, columnLocals, setLocals)
            if (composer.O || !ma.f_2.e(composer.P(), columnHash)) {
                q2.a_2.C(columnHash, composer, columnHash, setHash)
            }
            columnContent.invoke(l2_2(composer), composer, 0 as Any)
            composer.Z(2058660585)

            // Search row
            val rowArrangement = w0.f_2(spacing)
            composer.Z(693286680)
            val rowPolicy = w0.z0_2.a(rowArrangement, c2.b_2.Z, composer)
            composer.Z(-1323940314)
            val rowHash = composer.P
            val rowLocals = composer.p()
            val rowContent = androidx.compose.ui.layout.a_2.i(modifier)
            if (!validApplier) {
                u7.a_2.i0()
            }
            composer.c0()
            if (composer.O) {
                composer.o(constructor)
            } else {
                composer.n0()
            }
            kotlin.jvm.internal.j_2.J(composer, rowPolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.J(composer, rowLocals, setLocals)
            if (composer.O || !ma.f_2.e(composer.P(), rowHash)) {
                q2.a_2.C(rowHash, composer, rowHash, setHash)
            }
            q2.a_2.D(0, rowContent, l2_2(composer), composer, 2058660585)
            val rowScope = w0.b1_2.a
            // The field shows searchQuery.value, so a value that is not a String fails this cast.
            val title = searchQuery.value as String
            val fieldShape = c1.f_2.a(spacing)
            val keyboardOptions = d1.c1_2(0, 3, 23)
            // Keyboard submit runs SearchSubmitAction with the same view model and state that
            // RetryLoadAction receives later.
            val keyboardActions = d1.b1_2(null, SearchSubmitAction(trashListViewModel, trashItems, searchQuery, 0), 47)
            val fieldModifier = q2.a_2.O(rowScope, modifier, 1.0f)
            composer.Z(1157296644)
            // onValueChange is cached in composer. A new y2.z0_2 is built and stored only when
            // composer.g(searchQuery) is true or the slot still holds emptyMarker, so other passes
            // reuse the stored one.
            val queryChanged = composer.g(searchQuery)
            var onValueChange = composer.P()
            val emptyMarker = q1.l_2.Q
            if (queryChanged || onValueChange === emptyMarker) {
                onValueChange = y2.z0_2(searchQuery, 15)
                composer.k0(onValueChange)
            }
            composer.t(false)
            // The trailing content built by y1.g_2.s wraps an r0.s0_2 holding searchQuery,
            // trashListViewModel, focusManager and trashItems.
            r9_2.a(title, onValueChange as ib.c_2, fieldModifier, false, false, null,
                null, TransactionComposableSingletons.searchPlaceholder, null,
                y1.g_2.s(composer, -1794497404,
                    r0.s0_2(searchQuery, trashListViewModel, focusManager, trashItems, 10)
                ), null, null, null, false, null,
                keyboardOptions, keyboardActions, false,
                1, 0, null, fieldShape, null, composer, 817889280, 100859904, 0, 5930360)
            // Clear button, shown only while the query is not blank
            a0.f_2.c(rowScope, !rb.j_2.j1(searchQuery.value as String), null,
                androidx.compose.animation.a_2.l(TransactionListSingletons.searchEnter),
                androidx.compose.animation.a_2.n(TransactionListSingletons.searchExit), null,
                y1.g_2.s(composer, 2128896003,
                    ClearSearchButton(trashListViewModel, focusManager, trashItems, searchQuery, 0)
                ), composer, 1600518, 18)
            // The request-state content below is emitted after this call and before the next
            // q2.a_2.J, which follows the when block.
            q2.a_2.J(composer, false, true, false, false)

            // The branch is chosen by ordinal, not by named constant, so reordering
            // Helper.ApiRequestState's constants would change which branch runs. Ordinal 1 shows
            // loadingContent, 3 the error box, 2 the list or the empty message.
            val requestStateValue = requestState.value as Helper.ApiRequestState
            when (requestStateValue.ordinal) {
                1 -> {
                    composer.Z(1011683437)
                    a0.f_2.p(null, null, null, false, null, null, null, false,
                        TransactionListSingletons.loadingContent, composer, 100663296, 255)
                    composer.t(false)
                }
                3 -> {
                    composer.Z(1011683784)
                    val center = c2.b_2.U
                    // The error box and the empty box both take full width from d_2.d(modifier,
                    // 1.0f), with 32f passed to a_2.m and center passed to the box policy.
                    val errorModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 32f
                    )
                    composer.Z(733328855)
                    val errorBoxPolicy = w0.n_2.c(center, false, composer)
                    composer.Z(-1323940314)
                    val errorBoxHash = composer.P
                    val errorBoxLocals = composer.p()
                    val errorBoxContent = androidx.compose.ui.layout.a_2.i(errorModifier)
                    if (!validApplier) {
                        u7.a_2.i0()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(constructor)
                    } else {
                        composer.n0()
                    }
                    kotlin.jvm.internal.j_2.J(composer, errorBoxPolicy, setMeasurePolicy)
                    kotlin.jvm.internal.j_2.J(composer, errorBoxLocals, setLocals)
                    if (composer.O || !ma.f_2.e(composer.P(), errorBoxHash)) {
                        q2.a_2.C(errorBoxHash, composer, errorBoxHash, setHash)
                    }
                    q2.a_2.D(0, errorBoxContent, l2_2(composer), composer, 2058660585)
                    val centerHorizontally = c2.b_2.d0
                    composer.Z(-483455358)
                    val errorColumnPolicy = w0.t_2.a(w0.i_2.c, centerHorizontally, composer)
                    composer.Z(-1323940314)
                    val errorColumnHash = composer.P
                    val errorColumnLocals = composer.p()
                    val errorColumnContent = androidx.compose.ui.layout.a_2.i(modifier)
                    if (!validApplier) {
                        u7.a_2.i0()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(constructor)
                    } else {
                        composer.n0()
                    }
                    kotlin.jvm.internal.j_2.J(composer, errorColumnPolicy, setMeasurePolicy)
                    kotlin.jvm.internal.j_2.J(composer, errorColumnLocals, setLocals)
                    if (composer.O || !ma.f_2.e(composer.P(), errorColumnHash)) {
                        q2.a_2.C(errorColumnHash, composer, errorColumnHash, setHash)
                    }
                    q2.a_2.D(0, errorColumnContent, l2_2(composer), composer, 2058660585)
                    wc.b(y1.g_2.t0(com.lorvaria.banksampah.R.string.failed_to_fetch_data, composer), null, 0L,
                        0L, null, j3.d0_2.Z, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 196608, 0, 131038)
                    // RetryLoadAction gets the same trashListViewModel, trashItems and searchQuery
                    // as the search submit action, so retry and search work on the same state.
                    u7.a_2.m(RetryLoadAction(trashListViewModel, trashItems, searchQuery, 0), null, false, null, null,
                        TransactionComposableSingletons.retryContent, composer, 196608, 30)
                    // These two calls follow the error box and the error column built in this
                    // branch, in reverse order.
                    q2.a_2.J(composer, false, true, false, false)
                    q2.a_2.J(composer, false, true, false, false)
                    composer.t(false)
                }
                2 -> {
                    composer.Z(1011685596)

                    val items = transactionItems
                    // A non-empty transactionItems list gets the list and the load-more effect,
                    // while an empty one gets the no_item text.
                    if (!(items.value as List<*>).isEmpty()) {
                        // reachedEndState is kept in composer. A new tb.z_2.k value built from
                        // ListStateLambdas(listState, 1) is created and stored only while the slot
                        // is still emptyMarker, so later passes reuse the same object.
                        var reachedEndState = q2.a_2.v(composer, 1011685662, -492369756)
                        if (reachedEndState === emptyMarker) {
                            reachedEndState = tb.z_2.k(ListStateLambdas(listState, 1))
                            composer.k0(reachedEndState)
                        }
                        composer.t(false)
                        val reachedEnd = reachedEndState as o3_2
                        // The current Boolean in reachedEnd is passed to q1.r_2.c along with a
                        // LoadMoreEffect that also receives reachedEnd itself, plus selectedItems
                        // and dialogVisible.
                        q1.r_2.c(reachedEnd.value as Boolean,
                            LoadMoreEffect(trashListViewModel, reachedEnd, selectedItems, trashItems, searchQuery,
                                dialogVisible, null), composer)
                        // The list gets the same half-height as the outer box, and listState,
                        // which also feeds reachedEndState above.
                        a0.f_2.p(androidx.compose.foundation.layout.d_2.f(modifier,
                            (screenSize.height * 0.5).toFloat()), listState, null, false, null, null,
                            null, false, s0.a_2(items, pendingItems, transactionViewModel, dialogVisible, 8),
                            composer, 0, 252)
                        composer.t(false)
                    } else {
                        composer.Z(1011689076)
                        val center = c2.b_2.U
                        val emptyModifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 32f
                        )
                        composer.Z(733328855)
                        val emptyBoxPolicy = w0.n_2.c(center, false, composer)
                        composer.Z(-1323940314)
                        val emptyBoxHash = composer.P
                        val emptyBoxLocals = composer.p()
                        val emptyBoxContent = androidx.compose.ui.layout.a_2.i(emptyModifier)
                        if (!validApplier) {
                            u7.a_2.i0()
                        }
                        composer.c0()
                        if (composer.O) {
                            composer.o(constructor)
                        } else {
                            composer.n0()
                        }
                        kotlin.jvm.internal.j_2.J(composer, emptyBoxPolicy, setMeasurePolicy)
                        kotlin.jvm.internal.j_2.J(composer, emptyBoxLocals, setLocals)
                        if (composer.O || !ma.f_2.e(composer.P(), emptyBoxHash)) {
                            q2.a_2.C(emptyBoxHash, composer, emptyBoxHash, setHash)
                        }
                        q2.a_2.D(0, emptyBoxContent, l2_2(composer), composer, 2058660585)
                        // The no_item text gets its modifier from boxScope.a with center, after
                        // the empty box's own node sequence.
                        wc.b(y1.g_2.t0(com.lorvaria.banksampah.R.string.no_item, composer),
                            boxScope.a(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), center), 0L, 0L,
                            null, null, null, 0L, null, p3.i_2(3), 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 130556)
                        q2.a_2.J(composer, false, true, false, false)
                        composer.t(false)
                    }
                    composer.t(false)
                }
                else -> {
                    // Ordinal 0, or any other ordinal besides 1, 2 and 3, adds nothing but the Z
                    // and t(false) pair.
                    composer.Z(1011690071)
                    composer.t(false)
                }
            }

            q2.a_2.J(composer, false, true, false, false)
            // sheetState is the same object already combined into the outer box modifier, so both
            // uses share it. The modifier here comes from boxScope.a with c2.b_2.R and is called
            // after the column's q2.a_2.J.
            m1.f_2.a(expanded, sheetState, boxScope.a(modifier, c2.b_2.R), 0L,
                (composer.m(z3_2.a) as x3_2).a, false, composer, 64, 40)
            q2.a_2.J(composer, false, true, false, false)
        }
        return wa.m_2.a
    }
}
