/*
 * Builds the trash-list screen body inside the given padding. The body is a scrolling root column
 * holding the Header, a search row, and a card with a TableHeader above a box whose contents
 * follow apiRequestState. After that comes a confirmation dialog or a form sheet, chosen by
 * dialogState. All state arrives through the constructor fields, and the lambda keeps none of its
 * own. The same holders go on to SearchActionLambda, LoadMoreEffect, ResetFormLambda and
 * TrashFormSheetContent, so a write made by any of them shows up here on a later pass. Each nested
 * layout repeats one opening call sequence, and the placement of the later closing calls fixes
 * which children belong to which layout.
 */
package app.trash.remote

import androidx.compose.foundation.layout.FillElement

import app.common.ListStateDerivation
import app.common.ResetFormLambda
import app.screen.SearchActionLambda
import app.screen.SearchButtonContent

import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import com.lorvaria.banksampah.utility.Header
import com.lorvaria.banksampah.utility.Helper

import d1.c1_2

import j3.d0_2

import kotlin.jvm.internal.Lambda

import app.ui.compose.g1_2
import app.ui.compose.r9_2
import app.ui.compose.ua_2
import app.ui.compose.wc
import app.ui.compose.x3_2
import app.ui.compose.z3_2

import q1.f1_2
import q1.l2_2
import q1.o3_2
import q1.r1_2

import lambdas.r2_2
import lambdas.t0_2

import tb.z_2

import u0.w0_2

import v2.m0_2

import app.data.session.b1_2
import app.data.session.s0_2
import app.data.session.z0_2

import app.ui.i0_2

/**
 * Extends Lambda with arity 3 and implements Function3, so one instance can be passed wherever a
 * three-argument function is taken. The arguments are the padding value, the composer and an Int
 * bit mask.
 */
class TrashListContentLambda(
    @JvmField val scrollState: r2_2,
    @JvmField val dialogState: f1_2,
    @JvmField val selectedTrash: f1_2,
    @JvmField val trashName: f1_2,
    @JvmField val trashCategory: f1_2,
    @JvmField val trashPrice: f1_2,
    @JvmField val trashCategoryExpanded: f1_2,
    @JvmField val trashUnit: f1_2,
    @JvmField val trashUnitExpanded: f1_2,
    @JvmField val sheetState: ua_2,
    @JvmField val searchQuery: f1_2,
    @JvmField val viewModel: TrashListViewModel,
    @JvmField val requestKey: o3_2,
    @JvmField val focusManager: g2.e_2,
    @JvmField val screenSize: Helper.ScreenSize,
    @JvmField val listState: i0_2,
    @JvmField val trashItems: o3_2,
    @JvmField val loadedPage: f1_2,
    @JvmField val isRefreshing: Boolean,
    @JvmField val pullRefreshState: m1.n_2,
    @JvmField val apiRequestState: f1_2,
    @JvmField val canLoadMore: o3_2,
    @JvmField val sheetScrollState: r2_2,
    @JvmField val categoryListState: f1_2,
    @JvmField val unitListState: f1_2,
    @JvmField val coroutineScope: tb.y_2,
) : Lambda<Unit>(3), Function3<s0_2, q1.m_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(paddingValues: s0_2, composer: q1.m_2, changed: Int) {
        // When the 0xe bits of changed are all zero, the result of composerImpl.g(paddingValues)
        // decides: true adds 4 and false adds 2. Otherwise changed is used as it is. Worked cases:
        // changed = 0 gives 4 or 2, and both masked with 0x5b differ from 18, so the body runs.
        // changed = 16 with g false gives 18, and 18 and 0x5b = 18, so G() is consulted. changed =
        // 16 with g true gives 20, which masks to 16, so the body runs.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as q1.q_2).g(paddingValues)) 4 else 2)
        } else {
            changed
        }
        // Skip recomposition when the inputs are unchanged
        if ((dirty and 0x5b) == 18 && (composer as q1.q_2).G()) {
            (composer as q1.q_2).U()
        } else {
            // This same starting value feeds the modifiers of the search row, the text field, the
            // list, the empty box, the no-data text and the refresh indicator below.
            val baseModifier = c2.o_2.b
            val rootModifier = androidx.compose.foundation.a_2.m(
                androidx.compose.foundation.layout.a_2.l(baseModifier, paddingValues), scrollState
            )
            val composerImpl = composer as q1.q_2

            // Root column
            composerImpl.Z(-483455358)
            val topArrangement = w0.i_2.c
            val startAlignment = c2.b_2.c0
            // The root column uses topArrangement with startAlignment. The card column below swaps
            // in the 12f itemSpacing, and the error column swaps in centerHorizontally.
            val rootPolicy: m0_2 = w0.t_2.a(topArrangement, startAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val rootHash = composerImpl.P
            val rootLocals: r1_2 = composerImpl.p()
            val nodeFactory = x2.k_2.b
            val rootContent = androidx.compose.ui.layout.a_2.i(rootModifier)
            // applier is read once here and checked again before every nested node, including the
            // ones inside the when branches.
            val applier = composerImpl.a_3
            // If applier is not a q1.d_2, u7.a_2.i0() runs and a NullPointerException is thrown,
            // so no node is made or updated. Each later layout repeats this check.
            if (applier !is q1.d_2) {
                u7.a_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            // composerImpl.O picks o(nodeFactory) or n0(). Both paths then run the same policy and
            // locals setters, so the node gets rootPolicy and rootLocals either way.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.n0()
            }
            val setMeasurePolicy = x2.k_2.f
            kotlin.jvm.internal.j_2.J(composerImpl, rootPolicy, setMeasurePolicy)
            val setLocals = x2.k_2.e
            kotlin.jvm.internal.j_2.J(composerImpl, rootLocals, setLocals)
            val setCompositeHash = x2.k_2.i
            // The hash setter runs only when O is true or when P() now differs from rootHash,
            // which was read before the node. The row, card and box layouts use the same test with
            // their own hash.
            if (composerImpl.O || composerImpl.P() != rootHash) {
                q2.a_2.C(rootHash, composerImpl, rootHash, setCompositeHash)
            }
            q2.a_2.D(0, rootContent, l2_2(composerImpl), composerImpl, 2058660585)
            // Passes the logo drawable, the trash drawable and the trash_list string, with 0 as
            // the final argument.
            Header(R.drawable.ic_logo, R.drawable.ic_trash, R.string.trash_list, composerImpl, 0)

            // Search row
            val centerVertically = c2.b_2.a0
            // The 16f value is also the card's outer padding, its corner radius for both shapes,
            // and its horizontal inner padding. Changing it changes all of them together.
            val largeSpacing = 16f
            val rowModifier = androidx.compose.foundation.layout.a_2.o(baseModifier, largeSpacing, 0.0f, 2)
            composerImpl.Z(693286680)
            val rowPolicy: m0_2 = z0_2.a(w0.i_2.a, centerVertically, composerImpl)
            composerImpl.Z(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals: r1_2 = composerImpl.p()
            val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
            if (applier !is q1.d_2) {
                u7.a_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.n0()
            }
            kotlin.jvm.internal.j_2.J(composerImpl, rowPolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.J(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != rowHash) {
                q2.a_2.C(rowHash, composerImpl, rowHash, setCompositeHash)
            }
            q2.a_2.D(0, rowContent, l2_2(composerImpl), composerImpl, 2058660585)
            val rowScope: b1_2 = b1_2.a
            // The cast requires searchQuery to hold a String. Any other value, null included,
            // makes the cast throw before the row is drawn.
            val query = searchQuery.value as String
            val smallSpacing = 8f
            val fieldShape = c1.f_2.a(smallSpacing)
            val keyboardOptions = c1_2(0, 3, 23)
            // SearchButtonContent below gets the same viewModel, requestKey and searchQuery, so
            // the keyboard action and the button work from the same inputs.
            val keyboardActions = d1.b1_2(null, SearchActionLambda(viewModel, requestKey, searchQuery, 1), 47)
            val fieldModifier = q2.a_2.O(rowScope, baseModifier, 1.0f)
            composerImpl.Z(1157296644)
            // The handler y2.z0_2(searchQuery, 17) is built on the first pass, when P() returns
            // emptyMarker, or when g(searchQuery) is true. On every other pass, the value P()
            // returned is passed on unchanged.
            val queryChanged = composerImpl.g(searchQuery)
            var onQueryChange = composerImpl.P()
            val emptyMarker = q1.l_2.Q
            if (queryChanged || onQueryChange == emptyMarker) {
                onQueryChange = y2.z0_2(searchQuery, 17)
                composerImpl.k0(onQueryChange)
            }
            composerImpl.t(false)
            // The field shows query and reports edits through onQueryChange. The trailing content
            // built from w0_2 receives the same searchQuery and focusManager.
            r9_2.a(
                query, onQueryChange as (Any?) -> Unit, fieldModifier, false, false, null, null,
                TrashListSingletons.searchPlaceholder, null,
                y1.g_2.s(composerImpl, -920778866, w0_2(searchQuery, 17, focusManager)), null, null, null, false, null,
                keyboardOptions, keyboardActions, false, 1, 0, null, fieldShape, null, composerImpl, 817889280,
                100859904, 0, 5930360,
            )
            // The visibility argument is the negation of rb.j_2.j1 applied to the current query
            // text, so the button appears and disappears as the query changes. It uses
            // TrashListLambdas.enterOffset when showing and exitOffset when hiding.
            a0.f_2.c(
                rowScope, !rb.j_2.j1(searchQuery.value as String), null,
                androidx.compose.animation.a_2.l(TrashListLambdas.enterOffset),
                androidx.compose.animation.a_2.n(TrashListLambdas.exitOffset), null,
                y1.g_2.s(composerImpl, 326285231, SearchButtonContent(viewModel, focusManager, requestKey, searchQuery, 1)),
                composerImpl, 1600518, 18,
            )
            q2.a_2.J(composerImpl, false, true, false, false)

            // Table card
            val itemSpacing = w0.f_2(12f)
            val fillMax: FillElement = androidx.compose.foundation.layout.d_2.c
            // The card modifier is built inside out. fillMax is padded by 16f, then a_2.i gets 8f
            // and a 16f-corner shape, then a_2.e gets the n color of the current z3_2.a value with
            // the same shape, and finally a_2.n adds 16f and 8f.
            val cardModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.e(
                    androidx.compose.ui.draw.a_2.i(
                        androidx.compose.foundation.layout.a_2.m(fillMax, largeSpacing), smallSpacing,
                        c1.f_2.a(largeSpacing), false, 28
                    ),
                    (composerImpl.m(z3_2.a) as x3_2).n, c1.f_2.a(largeSpacing)
                ),
                largeSpacing, smallSpacing
            )
            composerImpl.Z(-483455358)
            val cardPolicy: m0_2 = w0.t_2.a(itemSpacing, startAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val cardHash = composerImpl.P
            val cardLocals: r1_2 = composerImpl.p()
            val cardContent = androidx.compose.ui.layout.a_2.i(cardModifier)
            if (applier !is q1.d_2) {
                u7.a_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.n0()
            }
            kotlin.jvm.internal.j_2.J(composerImpl, cardPolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.J(composerImpl, cardLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != cardHash) {
                q2.a_2.C(cardHash, composerImpl, cardHash, setCompositeHash)
            }
            q2.a_2.D(0, cardContent, l2_2(composerImpl), composerImpl, 2058660585)
            // Passes the item, price and action strings as the three column titles.
            TableHeader(
                y1.g_2.t0(R.string.item, composerImpl), y1.g_2.t0(R.string.price, composerImpl),
                y1.g_2.t0(R.string.action, composerImpl), composerImpl, 0,
            )

            // List box
            composerImpl.Z(733328855)
            val boxPolicy: m0_2 = w0.n_2.c(c2.b_2.Q, false, composerImpl)
            composerImpl.Z(-1323940314)
            val boxHash = composerImpl.P
            val boxLocals: r1_2 = composerImpl.p()
            // The box content takes fillMax, so the list, loading, error and empty states all fill
            // the card's remaining width and height.
            val boxContent = androidx.compose.ui.layout.a_2.i(fillMax)
            if (applier !is q1.d_2) {
                u7.a_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.n0()
            }
            kotlin.jvm.internal.j_2.J(composerImpl, boxPolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.J(composerImpl, boxLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != boxHash) {
                q2.a_2.C(boxHash, composerImpl, boxHash, setCompositeHash)
            }
            q2.a_2.D(0, boxContent, l2_2(composerImpl), composerImpl, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The cast requires a Helper.ApiRequestState. NONE, the starting value from
            // DefaultRequestStateLambda, matches no named branch and falls to else, which leaves
            // the box holding only the refresh indicator.
            val requestState = apiRequestState.value as Helper.ApiRequestState
            val centerAlignment = c2.b_2.U
            when (requestState) {
                Helper.ApiRequestState.LOADING -> {
                    composerImpl.Z(-8455780)
                    // The height is screenSize.height * 0.75 converted to Float: 800 gives 600.0f.
                    // The real list and the empty box use the same height, so moving between these
                    // states keeps the box size. No listState is passed here, only
                    // TrashListLambdas.loadingItems.
                    a0.f_2.p(
                        androidx.compose.foundation.layout.d_2.f(baseModifier, (screenSize.height * 0.75).toFloat()),
                        null, null, false, null, null, null, false, TrashListLambdas.loadingItems, composerImpl,
                        100663296, 254,
                    )
                    composerImpl.t(false)
                }

                Helper.ApiRequestState.ERROR -> {
                    composerImpl.Z(-8455368)
                    // The error content is a 32f-padded box centered on centerAlignment. Inside
                    // it, a column centered with centerHorizontally holds the failed_to_fetch_data
                    // text and the retry button.
                    val errorModifier = androidx.compose.foundation.layout.a_2.m(fillMax, 32f)
                    composerImpl.Z(733328855)
                    val errorBoxPolicy: m0_2 = w0.n_2.c(centerAlignment, false, composerImpl)
                    composerImpl.Z(-1323940314)
                    val errorBoxHash = composerImpl.P
                    val errorBoxLocals: r1_2 = composerImpl.p()
                    val errorBoxContent = androidx.compose.ui.layout.a_2.i(errorModifier)
                    if (applier !is q1.d_2) {
                        u7.a_2.i0()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    kotlin.jvm.internal.j_2.J(composerImpl, errorBoxPolicy, setMeasurePolicy)
                    kotlin.jvm.internal.j_2.J(composerImpl, errorBoxLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != errorBoxHash) {
                        q2.a_2.C(errorBoxHash, composerImpl, errorBoxHash, setCompositeHash)
                    }
                    q2.a_2.D(0, errorBoxContent, l2_2(composerImpl), composerImpl, 2058660585)
                    val centerHorizontally = c2.b_2.d0
                    composerImpl.Z(-483455358)
                    val errorColumnPolicy: m0_2 = w0.t_2.a(topArrangement, centerHorizontally, composerImpl)
                    composerImpl.Z(-1323940314)
                    val errorColumnHash = composerImpl.P
                    val errorColumnLocals: r1_2 = composerImpl.p()
                    val errorColumnContent = androidx.compose.ui.layout.a_2.i(baseModifier)
                    if (applier !is q1.d_2) {
                        u7.a_2.i0()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    kotlin.jvm.internal.j_2.J(composerImpl, errorColumnPolicy, setMeasurePolicy)
                    kotlin.jvm.internal.j_2.J(composerImpl, errorColumnLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != errorColumnHash) {
                        q2.a_2.C(errorColumnHash, composerImpl, errorColumnHash, setCompositeHash)
                    }
                    q2.a_2.D(0, errorColumnContent, l2_2(composerImpl), composerImpl, 2058660585)
                    wc.b(
                        y1.g_2.t0(R.string.failed_to_fetch_data, composerImpl), null, 0L, 0L, null, d0_2.Z, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131038,
                    )
                    // The retry button is built from t0_2 with viewModel and requestKey, the same
                    // pair the search action, search button and LoadMoreEffect receive.
                    u7.a_2.m(
                        t0_2(viewModel, 26, requestKey), null, false, null, null, TrashListSingletons.retryButton,
                        composerImpl, 196608, 30,
                    )
                    q2.a_2.J(composerImpl, false, true, false, false)
                    q2.a_2.J(composerImpl, false, true, false, false)
                    composerImpl.t(false)
                }

                Helper.ApiRequestState.SUCCESS -> {
                    composerImpl.Z(-8453952)
                    // A SUCCESS result with an empty trashItems list shows the no_data box instead
                    // of the list.
                    if (!(trashItems.value as List<*>).isEmpty()) {
                        // z_2.k(ListStateDerivation(listState, 3)) is created only when the value
                        // read here equals emptyMarker. Later passes take the stored value
                        // returned by q2.a_2.v, so it keeps the listState it was built with.
                        var scrolledToEnd = q2.a_2.v(composerImpl, -8453894, -492369756)
                        if (scrolledToEnd == emptyMarker) {
                            scrolledToEnd = z_2.k(ListStateDerivation(listState, 3))
                            composerImpl.k0(scrolledToEnd)
                        }
                        composerImpl.t(false)
                        // Its Boolean value is the first argument to q1.r_2.c. LoadMoreEffect also
                        // receives this scrolledState, together with canLoadMore, requestKey and
                        // loadedPage.
                        val scrolledState = scrolledToEnd as o3_2
                        // Load the next page when the list end is reached
                        q1.r_2.c(
                            scrolledState.value as Boolean,
                            LoadMoreEffect(viewModel, scrolledState, canLoadMore, requestKey, loadedPage, null),
                            composerImpl,
                        )
                        // Of the four padding values, only 72f is nonzero.
                        val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, 72f, 7)
                        val listModifier = androidx.compose.foundation.layout.d_2.f(
                            baseModifier, (screenSize.height * 0.75).toFloat()
                        )
                        // The loop below checks exactly 7 entries, so this array and that bound
                        // must change together. g1_2 receives the same seven holders plus 2. A
                        // holder added to g1_2 but not listed here would not cause the item
                        // content to be rebuilt.
                        val listKeys = arrayOf<Any?>(
                            trashItems, trashPrice, trashName, trashUnit, selectedTrash, dialogState, loadedPage
                        )
                        composerImpl.Z(-568225417)
                        var keysChanged = false
                        for (i in 0 until 7) {
                            keysChanged = keysChanged or composerImpl.g(listKeys[i])
                        }
                        var listContent = composerImpl.P()
                        // The item content is rebuilt when any key's g check is true or when
                        // nothing has been stored yet. Otherwise the earlier value from P() is
                        // passed to the list.
                        if (keysChanged || listContent == emptyMarker) {
                            listContent = g1_2(
                                trashItems, trashPrice, trashName, trashUnit, selectedTrash, dialogState, loadedPage, 2
                            )
                            composerImpl.k0(listContent)
                        }
                        composerImpl.t(false)
                        // The same listState is given to ListStateDerivation above, so scrolling
                        // this list is what changes scrolledState.
                        a0.f_2.p(
                            listModifier, listState, contentPadding, false, null, null, null, false,
                            listContent as (Any?) -> Unit, composerImpl, 384, 248,
                        )
                        composerImpl.t(false)
                    } else {
                        composerImpl.Z(-8450693)
                        val emptyModifier = androidx.compose.foundation.layout.d_2.f(
                            baseModifier, (screenSize.height * 0.75).toFloat()
                        )
                        composerImpl.Z(733328855)
                        val emptyBoxPolicy: m0_2 = w0.n_2.c(centerAlignment, false, composerImpl)
                        composerImpl.Z(-1323940314)
                        val emptyBoxHash = composerImpl.P
                        val emptyBoxLocals: r1_2 = composerImpl.p()
                        val emptyBoxContent = androidx.compose.ui.layout.a_2.i(emptyModifier)
                        if (applier !is q1.d_2) {
                            u7.a_2.i0()
                            throw NullPointerException()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) {
                            composerImpl.o(nodeFactory)
                        } else {
                            composerImpl.n0()
                        }
                        kotlin.jvm.internal.j_2.J(composerImpl, emptyBoxPolicy, setMeasurePolicy)
                        kotlin.jvm.internal.j_2.J(composerImpl, emptyBoxLocals, setLocals)
                        if (composerImpl.O || composerImpl.P() != emptyBoxHash) {
                            q2.a_2.C(emptyBoxHash, composerImpl, emptyBoxHash, setCompositeHash)
                        }
                        q2.a_2.D(0, emptyBoxContent, l2_2(composerImpl), composerImpl, 2058660585)
                        // The no_data text is placed in the box's center through boxScope.a, with
                        // p3.i_2(3) as its tenth argument.
                        wc.b(
                            y1.g_2.t0(R.string.no_data, composerImpl),
                            boxScope.a(androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f), centerAlignment),
                            0L, 0L, null, null, null, 0L, null, p3.i_2(3), 0L, 0, false, 0, 0, null, null,
                            composerImpl, 0, 0, 130556,
                        )
                        q2.a_2.J(composerImpl, false, true, false, false)
                        composerImpl.t(false)
                    }
                    composerImpl.t(false)
                }

                else -> {
                    // Reached for any state other than LOADING, ERROR or SUCCESS. The box then
                    // shows nothing from the when.
                    composerImpl.Z(-8449908)
                    composerImpl.t(false)
                }
            }
            // Drawn after the when, so the indicator appears in every request state. It reads
            // isRefreshing and pullRefreshState, is aligned to c2.b_2.R inside the list box, and
            // takes the a color of the current z3_2.a value.
            m1.f_2.a(
                isRefreshing, pullRefreshState, boxScope.a(baseModifier, c2.b_2.R), 0L,
                (composerImpl.m(z3_2.a) as x3_2).a, false, composerImpl, 64, 40,
            )
            q2.a_2.J(composerImpl, false, true, false, false)
            q2.a_2.J(composerImpl, false, true, false, false)
            q2.a_2.J(composerImpl, false, true, false, false)

            // Dialog type: 1 and 2 open the form sheet, 3 opens the confirmation dialog
            val ordinal = (dialogState.value as TrashDialogType).ordinal
            // Ordinal 0, and any ordinal above 3, takes the Z(311725223) path and shows neither
            // dialog nor sheet. Ordinals follow TrashDialogType's declaration order, so reordering
            // its constants changes which of them opens the form or the confirmation.
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal != 3) {
                    composerImpl.Z(311725223)
                } else {
                    composerImpl.Z(311723479)
                    composerImpl.Z(1157296644)
                    // DialogDismissLambda(dialogState, 0) is rebuilt only when g(dialogState) is
                    // true or nothing has been stored yet.
                    val dialogChanged = composerImpl.g(dialogState)
                    var onDismiss = composerImpl.P()
                    if (dialogChanged || onDismiss == emptyMarker) {
                        onDismiss = DialogDismissLambda(dialogState, 0)
                        composerImpl.k0(onDismiss)
                    }
                    composerImpl.t(false)
                    // Only the content built from r0.s0_2 receives viewModel, requestKey and
                    // selectedTrash. The content from x1.c_2.v gets dialogState alone, and the
                    // icon, title and text are fixed TrashListSingletons values.
                    o1.n0_2.a(
                        onDismiss as () -> Unit,
                        y1.g_2.s(composerImpl, 1677926806, r0.s0_2(viewModel, dialogState, requestKey, selectedTrash, 11)),
                        null, x1.c_2.v(dialogState, 23, composerImpl, 1429958612),
                        TrashListSingletons.deleteDialogIcon, TrashListSingletons.deleteDialogTitle,
                        TrashListSingletons.deleteDialogText, null, 0L, 0L, 0L, 0L, 0.0f, null,
                        composerImpl, 1797168, 0, 16260,
                    )
                }
            } else {
                composerImpl.Z(311719316)
                // The loop below checks exactly 8 entries. They are the eight holders
                // ResetFormLambda receives, in the same order, so the array, the loop bound and
                // that call must be changed together.
                val formKeys = arrayOfNulls<Any>(8)
                formKeys[0] = dialogState
                formKeys[1] = selectedTrash
                formKeys[2] = trashName
                formKeys[3] = trashCategory
                formKeys[4] = trashPrice
                formKeys[5] = trashCategoryExpanded
                formKeys[6] = trashUnit
                formKeys[7] = trashUnitExpanded
                composerImpl.Z(-568225417)
                var keysChanged = false
                for (i in 0 until 8) {
                    keysChanged = keysChanged or composerImpl.g(formKeys[i])
                }
                var onDismiss = composerImpl.P()
                if (keysChanged || onDismiss == emptyMarker) {
                    onDismiss = ResetFormLambda(
                        dialogState, selectedTrash, trashName, trashCategory, trashPrice, trashCategoryExpanded,
                        trashUnit, trashUnitExpanded,
                    )
                    composerImpl.k0(onDismiss)
                }
                composerImpl.t(false)
                // sheetState is passed both as the sheet's own state and into
                // TrashFormSheetContent, so the sheet and its content read one holder. The content
                // also gets categoryListState, unitListState, coroutineScope and the form holders
                // that ResetFormLambda clears.
                kotlin.jvm.internal.j_2.f(
                    onDismiss as () -> Unit, null, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    y1.g_2.s(
                        composerImpl, 1679251794,
                        TrashFormSheetContent(
                            sheetScrollState, trashName, trashCategory, trashPrice, trashCategoryExpanded, trashUnit,
                            trashUnitExpanded, categoryListState, unitListState, coroutineScope, viewModel, sheetState,
                            dialogState, requestKey, selectedTrash,
                        )
                    ),
                    composerImpl, 0, 384, 4090,
                )
            }
            // This call follows whichever of the three Z(311…) calls ran above. Each branch makes
            // exactly one such call, and any new branch must as well.
            composerImpl.t(false)
        }
    }
}
