/*
 * A single function object whose kind, fixed at construction, decides how the stored holder,
 * stateB and state references are cast and used. The one-argument invoke dispatches on kind. Kinds
 * 0 and 5 go to the scope overload and kinds 1 to 3 go to the String overload. Kind 4 runs a
 * one-shot history load guarded by a Boolean state and returns a StateDisposer, and every other
 * kind goes to handleError. Each constructor reorders its arguments into the private one, so the
 * argument order at each call site must match the casts its kind performs.
 */
package app.ui.sendasoy

import android.text.TextUtils

import com.lorvaria.banksampah.data.api.response.RecycleIndustryDataItem
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel
import com.lorvaria.banksampah.ui.transactionhistory.TransactionHistoryViewModel

import effects.StateDisposer
import history.HistoryFooterContent
import history.HistoryItemTypes
import listitems.ListItemContent

import q1.f1_2
import q1.o3_2

import transactions.HandleResultTask

public class TransactionScreenCallbacks private constructor(
    public val kind: Int,
    public val holder: Any?,
    public val stateB: Any?,
    public val state: Any?
) : (Any?) -> Any {
    /**
     * For kind 4, holder is the view model, stateB is the query state and state is the flag that
     * invoke checks and sets.
     */
    public constructor(viewModel: TransactionHistoryViewModel, flagState: f1_2, queryState: f1_2) :
        this(4, viewModel, queryState, flagState)

    /**
     * Generic form: second becomes holder, first becomes stateB and third becomes state.
     */
    public constructor(first: Any?, second: Any?, third: Any?, kind: Int) :
        this(kind, second, first, third)

    /**
     * otherState becomes holder, first becomes stateB and flagState becomes state.
     */
    public constructor(first: Any?, flagState: f1_2, otherState: f1_2, kind: Int) :
        this(kind, otherState, first, flagState)

    /**
     * For kind 2, changedState receives the computed Boolean, valueState holds the number that
     * input is compared against and textState holds the accepted digits.
     */
    public constructor(textState: f1_2, valueState: o3_2, changedState: f1_2) :
        this(2, changedState, valueState, textState)

    private fun launchResult(model: TransactionViewModel, s: String) {
        ma.f_2.c0(androidx.lifecycle.z0_2.N(model), null, 0, HandleResultTask(model, s, null), 3)
    }

    public fun handleError(e: Throwable) {
        when (kind) {
            6 -> {
                // Kind 6 does nothing when stateB is the same reference as vb.e_2.l.
                if (this.stateB !== vb.e_2.l) {
                    (this.holder as vb.c_2).R
                    // Always throws: ClassCastException for a non-null element, NullPointerException otherwise.
                    if (this.state != null) {
                        throw ClassCastException()
                    }
                    throw NullPointerException()
                }
            }

            else -> {
                // Other kinds treat stateB as a callback and state as ab.j_2; a non-null result of
                // oa.a_2.t is passed with that context to u7.a_2.h0.
                @Suppress("UNCHECKED_CAST")
                val callback = this.stateB as (Any?) -> Any?
                val context = this.state as ab.j_2

                val exception = oa.a_2.t(callback, this.holder, null)
                if (exception != null) {
                    u7.a_2.h0(context, exception)
                }
            }
        }
    }

    public override fun invoke(p1: Any?): Any {
        when (this.kind) {
            0 -> this.invoke(p1 as x0.a0_2)
            1 -> this.invoke(p1 as String)
            2 -> this.invoke(p1 as String)
            3 -> this.invoke(p1 as String)
            // The history load runs only while the flag is false and then sets the flag, so later
            // calls skip d until the flag is false again.
            4 -> {
                val flagState = this.state as f1_2
                if (!(flagState.value as Boolean)) {
                    TransactionHistoryViewModel.d(
                        (this.holder as TransactionHistoryViewModel),
                        (this.stateB as o3_2).value as String,
                        null,
                        null,
                        14
                    )
                    flagState.setValue(true)
                }
                // The StateDisposer wrapping the flag is returned on every call, whether or not d
                // ran.
                return StateDisposer(flagState, 3)
            }

            5 -> this.invoke(p1 as x0.a0_2)
            6 -> this.handleError(p1 as Throwable)
            else -> this.handleError(p1 as Throwable)
        }

        return Unit
    }

    public fun invoke(s: String) {
        when (this.kind) {
            1 -> {
                val textState = this.state as f1_2
                textState.setValue(s)
                (this.holder as f1_2)
                    .setValue(
                        rb.j_2.j1(rb.j_2.F1((textState.value as String) as CharSequence).toString())
                    )
                // Each element of Q must be a RecycleIndustryDataItem, or the cast in the loop
                // throws; a null namaTempat is compared as an empty string.
                val allItems = (this.stateB as kotlin.jvm.internal.w_2).Q as Iterable<*>
                val matches = java.util.ArrayList<Any?>()
                val iterator = allItems.iterator()

                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val name = (item as RecycleIndustryDataItem).namaTempat
                    if (rb.j_2.X0(if (name != null) name else "", s, true)) {
                        matches.add(item)
                    }
                }
            }

            2 -> {
                var changed = false
                // Kind 2 stores s only when TextUtils.isDigitsOnly accepts it.
                if (TextUtils.isDigitsOnly(s)) {
                    (this.state as f1_2).setValue(s)
                }

                // The comparison uses s itself, so rejected non-digit input can still set changed.
                // For example, when y is false and the value is 12, s "12" gives false and s "13"
                // gives true.
                if (!x1.c_2.y((this.state as f1_2).value as String) && (s != (((this.stateB as o3_2).value as Number).toInt()).toString())) {
                    changed = true
                }

                (this.holder as f1_2).setValue(changed)
            }

            else -> {
                // Kind 3, or any kind other than 1 or 2 that calls this overload directly,
                // launches the result task once and then sets both state and holder to true, so
                // later calls do nothing while the flag stays true.
                val flagState = this.state as f1_2
                if (!(flagState.value as Boolean)) {
                    launchResult(
                        (this.stateB as TransactionViewModel),
                        s
                    )
                    flagState.setValue(true)
                    (this.holder as f1_2).setValue(true)
                }
            }
        }
    }

    /**
     * Kind 0 builds its content from ListItemTypes.defaultType with 1 and ListItemContent with 1;
     * every other kind uses HistoryItemTypes.defaultType with 7 and ListItemContent with 2.
     */
    public fun invoke(scope: x0.a0_2) {
        when (this.kind) {
            0 -> {
                val items = (this.stateB as o3_2).value as List<*>
                val size = items.size
                val contentType = IndexedItemType(ListItemTypes.defaultType, items, 1)
                val content = y1.b_2(ListItemContent(items, 1, this.holder), true, -632812321)
                (scope as x0.i_2).U0(size, null, contentType, content)
                // The footer is added after the items, and only when state holds true.
                if ((this.state as f1_2).value as Boolean) {
                    q2.a_2.r(scope, null, ListFooterContent.footer, 3)
                }
            }

            else -> {
                val items = (this.stateB as o3_2).value as List<*>
                val size = items.size
                val contentType = IndexedItemType(HistoryItemTypes.defaultType, items, 7)
                val content = y1.b_2(ListItemContent(items, 2, this.holder), true, -632812321)
                (scope as x0.i_2).U0(size, null, contentType, content)
                if ((this.state as f1_2).value as Boolean) {
                    q2.a_2.r(scope, null, HistoryFooterContent.footer, 3)
                }
            }
        }
    }
}
