/*
 * Draws the body of the Send Asoy history screen inside the given padding. It shows a header, then
 * a filter form with a date field and a search row, then a list box whose content follows
 * apiState, and after those a detail dialog and a date picker dialog. Most state comes in through
 * the constructor as holders shared with the view model and the handlers built here
 * (DateIconAction, SearchHandler, RetryFetchAction, LoadMoreEffect, DatePickerConfirmContent), so
 * a value written by one part is read by the others on the next pass. Each layout is opened by a
 * Z/…/D sequence and ends at a matching q2.a_2.J call, so the calls must stay nested exactly as
 * written.
 */
package app.ui.sendasoy

import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.response.SendAsoyHistoryDataItem
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import com.lorvaria.banksampah.utility.ComposableComponentsKt
import com.lorvaria.banksampah.utility.Helper
import filters.DateIconAction
import kotlin.jvm.internal.Lambda
import lambdas.DatePickerConfirmContent
import lambdas.ItemDetailContent
import app.ui.compose.i6_2
import app.ui.compose.j6_2
import app.ui.compose.r9_2
import app.ui.compose.wc
import app.ui.compose.x3_2
import app.ui.compose.x4_2
import app.ui.compose.z3_2
import picker.DatePickerContent
import q1.l2_2
import q1.o3_2
import q1.w2_2
import lambdas.r2_2

/**
 * As a Lambda of arity 3, an instance is called with padding values, the composer and a changed
 * mask. Four parameters are not properties; they are kept below as fields with the types o3_2 and
 * i6_2.
 */
class SendAsoyHistoryContent(
    val scrollState: r2_2,
    val selectedItem: SendAsoyHistoryDataItem?,
    val detailDialogState: q1.e1_2,
    val pickerVisibleState: q1.f1_2<Boolean>,
    val dateState: q1.f1_2<String>,
    val viewModel: SendAsoyViewModel,
    descriptionState: q1.f1_2<String>,
    val searchQueryState: q1.f1_2<String>,
    val focusManager: g2.e_2,
    val screenSize: Helper.ScreenSize,
    val lazyListState: x0.i0_2,
    historyListState: q1.f1_2<List<SendAsoyHistoryDataItem>>,
    val pageState: q1.f1_2<Int>,
    val isRefreshing: Boolean,
    val pullRefreshState: m1.n_2,
    val apiState: q1.f1_2<Helper.ApiRequestState>,
    loadingFlagState: q1.f1_2<Boolean>,
    datePickerState: j6_2,
) : Lambda<Unit>(3), Function3<w0.s0_2, q1.m_2, Int, Unit> {

    /**
     * invoke cannot reach the constructor parameters, so every use of descriptionState there reads
     * this field. The assignment compiles, which means a q1.f1_2 can be used as an o3_2.
     */
    val descriptionState: o3_2<String> = descriptionState
    val historyListState: o3_2<List<SendAsoyHistoryDataItem>> = historyListState
    val loadingFlagState: o3_2<Boolean> = loadingFlagState
    /**
     * DatePickerConfirmContent and DatePickerContent both receive this same instance.
     */
    val datePickerState: i6_2 = datePickerState

    /**
     * paddingValues feeds the modifier of the outer column and the content padding of the history
     * list. changed is merged into dirty before the method decides whether to skip.
     */
    override fun invoke(
        paddingValues: w0.s0_2,
        composer: q1.m_2,
        changed: Int,
    ) {
        // Worked example: with changed = 0 and g(paddingValues) true, dirty = 4. With g false,
        // dirty = 2. When changed already has bits under 0xe, it is used unchanged.
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as q1.q_2).g(paddingValues)) 4 else 2) else changed
        // The skip path needs dirty & 0x5b to equal exactly 18 and G() to return true. For
        // example, changed = 0x10 with g false gives dirty = 18. With changed = 0, dirty is 4 or
        // 2, so the screen is always drawn.
        if ((dirty and 0x5b) == 18 && (composer as q1.q_2).G()) {
            (composer as q1.q_2).U()
        } else {
            // Every child modifier in this method starts from this base value.
            val modifier = c2.o_2.b
            // paddingValues is applied first, and scrollState is then attached through the
            // foundation helper. The whole outer column therefore shares the scroll state supplied
            // by the caller.
            val columnModifier = androidx.compose.foundation.a_2.m(
                androidx.compose.foundation.layout.a_2.l(modifier, paddingValues), scrollState
            )
            // The cast is done once here for the rest of the method. The two casts above only
            // serve the dirty and skip checks.
            val composerImpl = composer as q1.q_2

            // Outer column: header, filter form and history list
            composerImpl.Z(-483455358)
            val arrangementTop = w0.i_2.c
            val alignmentStart = c2.b_2.c0
            // arrangementTop and alignmentStart are reused by the form column. The error column
            // reuses arrangementTop but pairs it with centerHorizontally.
            val columnPolicy = w0.t_2.a(arrangementTop, alignmentStart, composerImpl)
            composerImpl.Z(-1323940314)
            // The hash is read before the node is set up. It is compared again after the setters
            // run to decide whether C must be called.
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.p()
            val nodeFactory = x2.k_2.b
            val columnContent = androidx.compose.ui.layout.a_2.i(columnModifier)
            val applier = composerImpl.a_3
            // This applier value is captured once, and every later layout repeats the same check
            // against it. An applier that is not a q1.d_2 ends in u7.a_2.i0() and a thrown
            // NullPointerException.
            if (applier !is q1.d_2<*>) {
                u7.a_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            // O selects between o(nodeFactory) and n0(). The same nodeFactory serves every layout
            // in this method.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.n0()
            }
            // These three setters are captured once and reused by every nested layout. Each layout
            // applies its measure policy, then its locals, then the hash check, in that order.
            val setMeasurePolicy = x2.k_2.f
            kotlin.jvm.internal.j_2.J(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = x2.k_2.e
            kotlin.jvm.internal.j_2.J(composerImpl, columnLocals, setLocals)
            val setCompositeHash = x2.k_2.i
            // C runs when O is set or when P() no longer equals the hash read before setup.
            if (composerImpl.O || composerImpl.P() != columnHash) {
                q2.a_2.C(columnHash, composerImpl, columnHash, setCompositeHash)
            }
            // Each layout passes the same fixed final key to D. Its children follow until the
            // matching q2.a_2.J call.
            q2.a_2.D(0, columnContent, l2_2(composerImpl), composerImpl, 2058660585)
            // Header receives the logo, the history icon and the send_asoy title resources, with 0
            // as its changed mask.
            ComposableComponentsKt.Header(
                R.drawable.ic_logo, R.drawable.ic_history, R.string.send_asoy, composerImpl, 0
            )
            // The 8f value feeds formArrangement, the outer padding call on formModifier,
            // searchShape, and the padding of both the loading list and the history list.
            val spacing = 8f
            val formArrangement = w0.f_2(spacing)
            // The 16f horizontal value is shared by the form, the element drawn after the form and
            // the list box, so their edges line up.
            val horizontalPadding = 16f
            // The inner padding call takes 16f, 0f, 16f and 20f with flag 2. The outer call then
            // adds the 8f spacing.
            val formModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.a_2.q(modifier, horizontalPadding, 0.0f, horizontalPadding, 20f, 2),
                spacing
            )

            // Filter form column
            composerImpl.Z(-483455358)
            // The form column reuses alignmentStart but uses formArrangement instead of
            // arrangementTop.
            val formPolicy = w0.t_2.a(formArrangement, alignmentStart, composerImpl)
            composerImpl.Z(-1323940314)
            val formHash = composerImpl.P
            val formLocals = composerImpl.p()
            val formContent = androidx.compose.ui.layout.a_2.i(formModifier)
            if (applier !is q1.d_2<*>) {
                u7.a_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.n0()
            }
            kotlin.jvm.internal.j_2.J(composerImpl, formPolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.J(composerImpl, formLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != formHash) {
                q2.a_2.C(formHash, composerImpl, formHash, setCompositeHash)
            }
            q2.a_2.D(0, formContent, l2_2(composerImpl), composerImpl, 2058660585)

            // Date filter row
            val dateRowModifier = androidx.compose.foundation.layout.a_2.o(modifier, 64f, 0.0f, 2)
            composerImpl.Z(693286680)
            val rowArrangement = w0.i_2.a
            // The date row uses the shared rowArrangement with c2.b_2.Z. The search row later
            // pairs the same arrangement with centerVertically.
            val dateRowPolicy = w0.z0_2.a(rowArrangement, c2.b_2.Z, composerImpl)
            composerImpl.Z(-1323940314)
            val dateRowHash = composerImpl.P
            val dateRowLocals = composerImpl.p()
            val dateRowContent = androidx.compose.ui.layout.a_2.i(dateRowModifier)
            if (applier !is q1.d_2<*>) {
                u7.a_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.n0()
            }
            kotlin.jvm.internal.j_2.J(composerImpl, dateRowPolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.J(composerImpl, dateRowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != dateRowHash) {
                q2.a_2.C(dateRowHash, composerImpl, dateRowHash, setCompositeHash)
            }
            q2.a_2.D(0, dateRowContent, l2_2(composerImpl), composerImpl, 2058660585)
            // The label is always the choose_date string. When no date is set, the field text
            // repeats that same label.
            val chooseDateLabel = y1.g_2.t0(R.string.choose_date, composerImpl)
            // This Z/t(false) pair wraps the branch because one side calls t0 and the other does
            // not.
            composerImpl.Z(-45044314)
            // Any non-empty stored value goes through Helper.formattedDateToDDMMYYYY, so that
            // helper must accept whatever format is stored in dateState.
            val dateText = if (dateState.value != "") {
                Helper.formattedDateToDDMMYYYY(dateState.value)
            } else {
                y1.g_2.t0(R.string.choose_date, composerImpl)
            }
            composerImpl.t(false)
            composerImpl.Z(1157296644)
            // The handler is stored with k0 and read back through P(). It is rebuilt only when g
            // reports dateState as changed or when P() returns the empty marker q1.l_2.Q, which is
            // the case on the first pass.
            val dateChanged = composerImpl.g(dateState)
            var onDateChange = composerImpl.P()
            val empty = q1.l_2.Q
            if (dateChanged || onDateChange === empty) {
                // y2.z0_2 is given dateState and 13 to build the change handler.
                onDateChange = y2.z0_2(dateState, 13)
                composerImpl.k0(onDateChange)
            }
            composerImpl.t(false)
            // These options differ from the search row's d1.c1_2(0, 3, 23). The two sets are
            // separate values.
            val dateKeyboardOptions = d1.c1_2(1, 7, 19)
            // The icon follows rb.j_2.j1 on the date value: the calendar icon when it returns
            // true, the clear icon otherwise. The same DateIconAction handles clicks for both
            // icons.
            val dateIcon = if (rb.j_2.j1(dateState.value)) R.drawable.ic_calendar else R.drawable.ic_clear
            // DateIconAction receives the view model, dateState, pickerVisibleState,
            // descriptionState and searchQueryState, with variant 3. It is built anew on every
            // pass, not remembered.
            val onDateIconClick = DateIconAction(viewModel, dateState, pickerVisibleState, descriptionState, searchQueryState, 3)
            composerImpl.Z(1157296644)
            val pickerChanged = composerImpl.g(pickerVisibleState)
            val rememberedDateClick = composerImpl.P()
            // q2.a_2.z builds the click handler from pickerVisibleState with 28. It is rebuilt
            // only when that holder changes or nothing is stored yet. The picker's dismiss handler
            // below comes from the same helper with 29.
            val onDateFieldClick = if (pickerChanged || rememberedDateClick === empty) {
                q2.a_2.z(pickerVisibleState, 28, composerImpl)
            } else {
                rememberedDateClick
            }
            composerImpl.t(false)
            // Both handlers are cast because P() returns an untyped value. The argument order must
            // match the parameter order of CustomTextField_2mQlkGo.
            ComposableComponentsKt.CustomTextField_2mQlkGo(
                null, 0L, 0L, chooseDateLabel, dateText, onDateChange as (Any?) -> Unit, false, null, 0L, 0L,
                dateKeyboardOptions, null, null, null, false, dateIcon, null, onDateIconClick,
                onDateFieldClick as () -> Unit, composerImpl, 0, 24582, 80839
            )
            // This call pairs with the date row opening, the last layout opened before it.
            q2.a_2.J(composerImpl, false, true, false, false)

            // Search row
            val centerVertically = c2.b_2.a0
            composerImpl.Z(693286680)
            // centerVertically is used only for this row.
            val searchRowPolicy = w0.z0_2.a(rowArrangement, centerVertically, composerImpl)
            composerImpl.Z(-1323940314)
            val searchRowHash = composerImpl.P
            val searchRowLocals = composerImpl.p()
            val searchRowContent = androidx.compose.ui.layout.a_2.i(modifier)
            if (applier !is q1.d_2<*>) {
                u7.a_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.n0()
            }
            kotlin.jvm.internal.j_2.J(composerImpl, searchRowPolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.J(composerImpl, searchRowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != searchRowHash) {
                q2.a_2.C(searchRowHash, composerImpl, searchRowHash, setCompositeHash)
            }
            q2.a_2.D(0, searchRowContent, l2_2(composerImpl), composerImpl, 2058660585)
            val rowScope = w0.b1_2.a
            // The field shows the value read here. The visibility test below reads
            // searchQueryState again during the same pass.
            val searchQuery = searchQueryState.value
            val searchShape = c1.f_2.a(spacing)
            val searchKeyboardOptions = d1.c1_2(0, 3, 23)
            // SearchHandler is built twice with its states in different orders. The keyboard
            // action receives descriptionState, dateState, searchQueryState, and the change
            // handler receives searchQueryState, descriptionState, dateState. Keep each order as
            // written.
            val searchKeyboardActions = d1.b1_2(
                null, SearchHandler(viewModel, descriptionState, dateState, searchQueryState), 47
            )
            // The field modifier comes from rowScope with a factor of 1.0f, applied to the base
            // modifier.
            val searchModifier = q2.a_2.O(rowScope, modifier, 1.0f)
            val onSearchChange = SearchHandler(viewModel, searchQueryState, descriptionState, dateState)
            val searchPlaceholder = SendAsoyHistoryParts.searchPlaceholder
            // o1.o0_2 also receives focusManager and variant 4. It is wrapped by y1.g_2.s with key
            // 922555373 before r9_2.a receives it.
            val searchTrailingIcon = o1.o0_2(searchQueryState, viewModel, focusManager, descriptionState, dateState, 4)
            // This is a positional call. Query, change handler and modifier come first, then the
            // placeholder, the wrapped trailing content and searchPrefix. The keyboard options and
            // actions come later, and searchShape sits near the end.
            r9_2.a(
                searchQuery, onSearchChange, searchModifier, false, false, null, null, searchPlaceholder, null,
                y1.g_2.s(composerImpl, 922555373, searchTrailingIcon), SendAsoyHistoryParts.searchPrefix, null,
                null, false, null, searchKeyboardOptions, searchKeyboardActions, false, 1, 0, null, searchShape,
                null, composerImpl, 817889280, 100859910, 0, 5929336
            )
            // Shown only while a search query is entered
            a0.f_2.c(
                rowScope, !rb.j_2.j1(searchQueryState.value), null,
                androidx.compose.animation.a_2.l(SendAsoyStaticLambdas.enterTransitionSpec),
                androidx.compose.animation.a_2.n(SendAsoyStaticLambdas.exitTransitionSpec), null,
                y1.g_2.s(
                    composerImpl, 887025644,
                    SearchActionContent(viewModel, focusManager, descriptionState, dateState, searchQueryState)
                ),
                composerImpl, 1600518, 18
            )
            // These two calls close the search row and then the form column, in that order.
            q2.a_2.J(composerImpl, false, true, false, false)
            q2.a_2.J(composerImpl, false, true, false, false)
            // This is drawn between the form column and the list box. It uses the 16f horizontal
            // padding and passes 2f to the draw modifier.
            a0.f_2.n(
                androidx.compose.ui.draw.a_2.i(
                    androidx.compose.foundation.layout.a_2.o(modifier, horizontalPadding, 0.0f, 2), 2f, null, false, 30
                ),
                0.0f, 0L, composerImpl, 6, 6
            )

            // History list area
            val listBoxModifier = androidx.compose.foundation.layout.a_2.o(modifier, horizontalPadding, 0.0f, 2)
            composerImpl.Z(733328855)
            // The list box aligns its children with c2.b_2.Q. The state content and then the
            // refresh indicator are all placed inside it.
            val listBoxPolicy = w0.n_2.c(c2.b_2.Q, false, composerImpl)
            composerImpl.Z(-1323940314)
            val listBoxHash = composerImpl.P
            val listBoxLocals = composerImpl.p()
            val listBoxContent = androidx.compose.ui.layout.a_2.i(listBoxModifier)
            if (applier !is q1.d_2<*>) {
                u7.a_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.n0()
            }
            kotlin.jvm.internal.j_2.J(composerImpl, listBoxPolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.J(composerImpl, listBoxLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != listBoxHash) {
                q2.a_2.C(listBoxHash, composerImpl, listBoxHash, setCompositeHash)
            }
            q2.a_2.D(0, listBoxContent, l2_2(composerImpl), composerImpl, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The branch is chosen by ordinal, not by constant, so reordering ApiRequestState
            // changes which content appears. Ordinal 1 shows placeholders, 3 the error, 2 the list
            // or empty text, and any other ordinal an empty group.
            val apiRequestState = apiState.value
            val stateIndex = apiRequestState.ordinal
            // detailState keys both the remembered list content and the detail dialog further
            // down.
            val detailState = detailDialogState
            when (stateIndex) {
                1 -> {
                    // Placeholder list while the history is being fetched
                    composerImpl.Z(1560092944)
                    // Only the 8f spacing is set here; the 13 flag leaves the other sides at 0f.
                    val loadingPadding = androidx.compose.foundation.layout.a_2.c(0.0f, spacing, 0.0f, 0.0f, 13)
                    // The height is 0.75 of screenSize.height, so a height of 800 gives 600f. The
                    // items come from SendAsoyStaticLambdas.loadingItems, and no list state is
                    // passed.
                    a0.f_2.p(
                        androidx.compose.foundation.layout.d_2.f(modifier, (screenSize.height * 0.75).toFloat()),
                        null, loadingPadding, false, null, null, null, false,
                        SendAsoyStaticLambdas.loadingItems, composerImpl, 100663680, 250
                    )
                    composerImpl.t(false)
                }

                else -> {
                    // center aligns both the error box and the empty-list box.
                    val center = c2.b_2.U
                    when (stateIndex) {
                        3 -> {
                            // Fetch failed: message with a retry button
                            composerImpl.Z(1560093472)
                            // The error box takes 32f on top of
                            // androidx.compose.foundation.layout.d_2.c, not on the base modifier.
                            val errorModifier = androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.d_2.c, 32f
                            )
                            composerImpl.Z(733328855)
                            val errorBoxPolicy = w0.n_2.c(center, false, composerImpl)
                            composerImpl.Z(-1323940314)
                            val errorBoxHash = composerImpl.P
                            val errorBoxLocals = composerImpl.p()
                            val errorBoxContent = androidx.compose.ui.layout.a_2.i(errorModifier)
                            if (applier !is q1.d_2<*>) {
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
                            val errorColumnPolicy = w0.t_2.a(arrangementTop, centerHorizontally, composerImpl)
                            composerImpl.Z(-1323940314)
                            val errorColumnHash = composerImpl.P
                            val errorColumnLocals = composerImpl.p()
                            val errorColumnContent = androidx.compose.ui.layout.a_2.i(modifier)
                            if (applier !is q1.d_2<*>) {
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
                            // The failure text comes from failed_to_fetch_data, with j3.d0_2.Z
                            // passed as one of its styling arguments.
                            wc.b(
                                y1.g_2.t0(R.string.failed_to_fetch_data, composerImpl), null, 0L, 0L,
                                null, j3.d0_2.Z, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                                196608, 0, 131038
                            )
                            // RetryFetchAction receives the view model and the date, query and
                            // description holders. SendAsoyHistoryParts.retryIconContent is the
                            // content of the button.
                            u7.a_2.m(
                                RetryFetchAction(viewModel, dateState, searchQueryState, descriptionState), null, false,
                                null, null, SendAsoyHistoryParts.retryIconContent, composerImpl, 196608, 30
                            )
                            // These two calls close the error column and then the error box.
                            q2.a_2.J(composerImpl, false, true, false, false)
                            q2.a_2.J(composerImpl, false, true, false, false)
                            composerImpl.t(false)
                        }

                        // Ordinal 2 branches on whether historyList.value is empty.
                        2 -> {
                            composerImpl.Z(1560094892)
                            val historyList = historyListState
                            if (!historyList.value.isEmpty()) {
                                // Unlike the other remembered values, this one has no key. Once
                                // stored, the same derived state is read back on every later pass,
                                // tied to the lazyListState present when it was first built.
                                var endReached = q2.a_2.v(composerImpl, 1560094952, -492369756)
                                if (endReached === empty) {
                                    // tb.z_2.k wraps ListEndReached(lazyListState, 0). The cast
                                    // below reads its value as a Boolean.
                                    endReached = tb.z_2.k(ListEndReached(lazyListState, 0))
                                    composerImpl.k0(endReached)
                                }
                                composerImpl.t(false)
                                val endReachedState = endReached as o3_2<Boolean>
                                // Loads the next page once the end of the list is reached
                                q1.r_2.c(
                                    endReachedState.value,
                                    LoadMoreEffect(viewModel, endReachedState, loadingFlagState, descriptionState, pageState, null),
                                    composerImpl
                                )
                                // This combines the 8f spacing with paddingValues.c() from the
                                // caller, using flag 5.
                                val listPadding = androidx.compose.foundation.layout.a_2.c(
                                    0.0f, spacing, 0.0f, paddingValues.c(), 5
                                )
                                // The height is 0.8 of screenSize.height, so 800 gives 640f. The
                                // list is taller than the 600f placeholder and the empty box.
                                val listModifier = androidx.compose.foundation.layout.d_2.f(
                                    modifier, (screenSize.height * 0.8).toFloat()
                                )
                                composerImpl.Z(1618982084)
                                // The non-short-circuit or calls g for all three keys on every
                                // pass. With ||, a true first result would skip the later g calls.
                                val keysChanged = composerImpl.g(historyList) or composerImpl.g(detailState) or
                                    composerImpl.g(pageState)
                                var listContent = composerImpl.P()
                                if (keysChanged || listContent === empty) {
                                    // HistoryListContent receives the same three holders used as
                                    // keys. Any change in one of them rebuilds it.
                                    listContent = HistoryListContent(historyList, detailState, pageState, 0)
                                    composerImpl.k0(listContent)
                                }
                                composerImpl.t(false)
                                // The same lazyListState instance feeds ListEndReached, so the end
                                // check follows this list's scrolling.
                                a0.f_2.p(
                                    listModifier, lazyListState, listPadding, false, null, null, null, false,
                                    listContent as (Any?) -> Unit, composerImpl, 0, 248
                                )
                                composerImpl.t(false)
                            } else {
                                composerImpl.Z(1560097870)
                                // The height matches the loading placeholder at 0.75: a height of
                                // 800 gives 600f.
                                val emptyModifier = androidx.compose.foundation.layout.d_2.f(
                                    modifier, (screenSize.height * 0.75).toFloat()
                                )
                                composerImpl.Z(733328855)
                                val emptyBoxPolicy = w0.n_2.c(center, false, composerImpl)
                                composerImpl.Z(-1323940314)
                                val emptyBoxHash = composerImpl.P
                                val emptyBoxLocals = composerImpl.p()
                                val emptyBoxContent = androidx.compose.ui.layout.a_2.i(emptyModifier)
                                if (applier !is q1.d_2<*>) {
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
                                // The no_data text is aligned to center inside the box with a
                                // width factor of 1.0f and p3.i_2(3) as a further argument.
                                wc.b(
                                    y1.g_2.t0(R.string.no_data, composerImpl),
                                    boxScope.a(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), center), 0L, 0L,
                                    null, null, null, 0L, null, p3.i_2(3), 0L, 0, false, 0, 0, null,
                                    null, composerImpl, 0, 0, 130556
                                )
                                q2.a_2.J(composerImpl, false, true, false, false)
                                composerImpl.t(false)
                            }
                            // This ends the ordinal 2 group after either the list or the empty box
                            // has closed its own groups.
                            composerImpl.t(false)
                        }

                        else -> {
                            // Ordinal 0, and any ordinal above 3, opens and closes an empty group.
                            // Only the refresh indicator is then left in the box.
                            composerImpl.Z(1560098595)
                            composerImpl.t(false)
                        }
                    }
                }
            }
            // This is emitted for every ordinal after the branch. It is aligned with c2.b_2.R
            // inside the box, and one argument is the x3_2 read through z3_2.a.
            m1.f_2.a(
                isRefreshing, pullRefreshState, boxScope.a(modifier, c2.b_2.R), 0L,
                (composerImpl.m(z3_2.a) as x3_2).a, false, composerImpl, 64, 40
            )
            // These calls close the list box and then the outer column. Both dialogs below are
            // emitted after them.
            q2.a_2.J(composerImpl, false, true, false, false)
            q2.a_2.J(composerImpl, false, true, false, false)

            // Detail dialog for the selected history item
            composerImpl.Z(1734996435)
            // The dialog needs both a non-zero e() and a non-null selectedItem. With selectedItem
            // null, nothing is shown and no dismiss handler is stored.
            if ((detailState as w2_2).e() != 0) {
                val item = selectedItem
                if (item != null) {
                    composerImpl.Z(1157296644)
                    val detailChanged = composerImpl.g(detailState)
                    var onDetailDismiss = composerImpl.P()
                    if (detailChanged || onDetailDismiss === empty) {
                        // e3.a_2 builds the dismiss handler from the same holder that
                        // HistoryListContent receives.
                        onDetailDismiss = e3.a_2(14, detailState)
                        composerImpl.k0(onDetailDismiss)
                    }
                    composerImpl.t(false)
                    // The dialog content is ItemDetailContent for the selected item, with variant
                    // 10 and wrapped under key 857610547.
                    kotlin.jvm.internal.j_2.f(
                        onDetailDismiss as () -> Unit, null, null, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                        y1.g_2.s(composerImpl, 857610547, ItemDetailContent(10, item)), composerImpl, 0, 384, 4094
                    )
                }
            }
            composerImpl.t(false)

            // Date picker dialog
            val pickerState = pickerVisibleState
            // Visibility is read from pickerVisibleState. That same holder produced the date
            // field's click handler and produces the dismiss handler here.
            if (SendAsoyScreenStates.isVisible(pickerState)) {
                // This scroll state is created here rather than passed in, and only
                // DatePickerContent receives it.
                val dialogScrollState = androidx.compose.foundation.a_2.k(composerImpl)
                composerImpl.Z(1157296644)
                val pickerStateChanged = composerImpl.g(pickerState)
                val rememberedDismiss = composerImpl.P()
                val onPickerDismiss = if (pickerStateChanged || rememberedDismiss === empty) {
                    q2.a_2.z(pickerState, 29, composerImpl)
                } else {
                    rememberedDismiss
                }
                composerImpl.t(false)
                // DatePickerConfirmContent receives datePickerState, the view model, every filter
                // holder and pickerVisibleState. x1.c_2.v builds a further argument from
                // pickerState with 13.
                x4_2.a(
                    onPickerDismiss as () -> Unit,
                    y1.g_2.s(
                        composerImpl, 89769543,
                        DatePickerConfirmContent(
                            datePickerState, viewModel, dateState, descriptionState, searchQueryState,
                            pickerVisibleState, 2
                        )
                    ),
                    null,
                    x1.c_2.v(pickerState, 13, composerImpl, 303386629), null, 0.0f, null, null,
                    y1.g_2.s(composerImpl, -279730480, DatePickerContent(dialogScrollState, datePickerState, 1)),
                    composerImpl, 100666416, 244
                )
            }
        }
    }
}
