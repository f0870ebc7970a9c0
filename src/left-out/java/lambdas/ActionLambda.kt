/*
 * Packs many small zero-argument actions into one function object: the integer kind picks a
 * branch, and the two captured values first and second are cast to whatever that branch needs.
 * invoke computes a value for kinds 1, 2, 4, 5 and 16. Every other kind goes through runAction for
 * its side effect, and invoke then returns Unit. A branch handed operands of the wrong type fails
 * with ClassCastException only when the action runs, not when it is built.
 */
package lambdas

import app.account.ui.ForgetPasswordRequest
import android.content.Context
import com.lorvaria.banksampah.data.api.response.RecycleIndustryDataItem
import com.lorvaria.banksampah.data.api.response.SendAsoyHistoryDataItem
import com.lorvaria.banksampah.data.api.response.TransactionHistoryItem
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.ui.setting.SettingViewModel
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import app.di.NavigationAction
import navigationitem.NavigationItem
import app.ui.setting.SetDynamicColorAction
import app.transactionhistory.ui.ScreenContent

/**
 * Extends Lambda with arity 0 and implements () -> Any?, so an instance can be passed wherever a
 * no-argument function is expected. All of its state is the three fields, each set once in a
 * constructor.
 */
class ActionLambda : Lambda<Any?>, () -> Any? {
    /**
     * Selects the branch in both invoke and runAction, so kinds 10, 26 and up, and negative kinds
     * end in the TrashListViewModel fetch in runAction.
     */
    @JvmField
    val kind: Int
    /**
     * The meaning of first and second depends entirely on kind; neither is checked until a branch
     * casts it.
     */
    @JvmField
    val second: Any?
    @JvmField
    val first: Any?

    constructor(node: androidx.compose.ui.node.a_2, ref: Ref.ObjectRef<*>) : super(0) {
        // This constructor serves kind 11 only: second holds the node whose chain is walked, and
        // first holds the ref that receives the result.
        this.kind = 11
        this.second = node
        this.first = ref
    }

    /**
     * The arguments arrive in the order first, kind, second, unlike the field order. Swapping
     * first and second shows up only later, as a cast failure inside invoke.
     */
    constructor(first: Any?, kind: Int, second: Any?) : super(0) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun invoke(): Any? {
        // Only these five kinds produce a value; anything else falls to the else branch below.
        return when (kind) {
            1 -> {
                val description = (first as q1.o3_2).value as y0.l_2
                val state = second as y0.o0_2
                val textLayout = z0.w0_2(state.a.e.value as ob.d_2, description)
                y0.p_2(state, description, textLayout)
            }
            2 -> {
                // A non-null first is returned as is. Otherwise the value is built from second's
                // w0(), and if that is also null the result is null.
                val snapshotState = first as h2.d_2?
                    ?: (second as a1.g_2).w0()?.let { y1.g_2.g(h2.c_2.b, ma.f_2.r0(it.w())) }
                snapshotState
            }
            4 -> {
                val scrollValue = k3.n_2((second as k3.o_2).e)
                (first as d1.d2_2).u.invoke(scrollValue)
                // Always true, whatever the callback in u does with the value.
                true
            }
            5 -> {
                val state = first as f1.t0_2
                val scale = ((second as q1.f1_2).value as q3.k_2).a
                // A null start offset skips every step below and gives the fallback at the end of
                // this block.
                val startCharOffset = state.i()
                val targetCharOffset = run {
                    if (startCharOffset != null) {
                        val text = state.d?.a?.a
                        if (text != null && text.Q.length != 0) {
                            val handle = state.o.value as d1.n0_2?
                            val mapping = if (handle == null) -1 else f1.w0_2.`$SwitchMap$d1$n0_2`[handle.ordinal]
                            if (mapping != -1) {
                                // the selection end that the handle belongs to
                                val edgeOffset = when (mapping) {
                                    // Splits a packed long: mappings 1 and 2 take the high 32 bits
                                    // and mapping 3 the low 32 bits. For example,
                                    // 0x0000000500000009 gives 5 for mappings 1 and 2 and 9 for
                                    // mapping 3.
                                    1, 2 -> state.k().b shr 32
                                    3 -> state.k().b and 0xffffffffL
                                    else -> throw androidx.datastore.preferences.protobuf.k1(0)
                                }.toInt()
                                val startLocal = state.d?.d()
                                if (startLocal != null) {
                                    val endLocal = state.d?.a?.a
                                    if (endLocal != null) {
                                        // The edge offset is passed through state.b.b together
                                        // with 0 and the text length as the other two arguments.
                                        val transform = b0.f_2.w(
                                            state.b.b(edgeOffset),
                                            0,
                                            endLocal.Q.length
                                        )
                                        val startX = h2.c_2.d(startLocal.d(startCharOffset.a))
                                        val cachedLayout = startLocal.a
                                        val startRect = cachedLayout.g(transform)
                                        val lineStart = cachedLayout.i(startRect)
                                        val lineEnd = cachedLayout.j(startRect)
                                        val centerY = b0.f_2.v(
                                            startX,
                                            minOf(lineStart, lineEnd),
                                            maxOf(lineStart, lineEnd)
                                        )
                                        // only within half the width (upper 32 bits of the packed size)
                                        if (!(abs(startX - centerY) > (scale shr 32).toInt() / 2)) {
                                            val top = cachedLayout.l(startRect)
                                            // Midpoint of the two values from l and e: if l gives
                                            // 10 and e gives 30, (30 - 10) / 2 + 10 = 20.
                                            val centerX = (cachedLayout.e(startRect) - top) / 2 + top
                                            return@run y1.g_2.e(centerY, centerX)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Each failed check above ends here, so the result is built from h2.c_2.d.
                    h2.c_2.d
                }
                h2.c_2(targetCharOffset)
            }
            16 -> {
                val context = first as Context
                val preferences = second as e5.b_2
                // For example, a name of settings gives datastore/settings.preferences_pb under
                // the application's files directory. The File object is only built here, and
                // nothing is created on disk.
                val name = preferences.a + ".preferences_pb"
                File(context.applicationContext.filesDir, "datastore/$name")
            }
            else -> {
                // Unit is returned explicitly, so every side-effect kind gives callers the same
                // result.
                runAction()
                Unit
            }
        }
    }

    fun runAction() {
        when (kind) {
            0 -> {
                (first as Ref.ObjectRef<Any?>).element = x2.g_2.p(second as t0.u0_2, v2.y0_2.a)
            }
            3 -> {
                val snapshotState = first as k3.b0_2
                val state = second as q1.f1_2
                // The write happens only when e3.d0_2.a rejects the b fields or the c fields
                // differ, so an equal value leaves state.value untouched.
                if (!(e3.d0_2.a(snapshotState.b, (state.value as k3.b0_2).b) &&
                        snapshotState.c == (state.value as k3.b0_2).c)
                ) {
                    state.value = snapshotState
                }
            }
            6 -> {
                second as q1.b1_2
                q1.q_2.b(first as q1.q_2, null, null)
            }
            7 -> {
                val set = first as s1.c_2
                val composition = second as q1.d0_2
                val outItems = set.R
                // Only the first set.Q entries of the array R are visited; slots past Q are never
                // read.
                for (index in 0 until set.Q) {
                    (composition as q1.w_2).z(outItems[index] as Any)
                }
            }
            8 -> {
                (first as f2.c_2).f0.invoke(second as f2.d_2)
            }
            9 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as g2.p_2).w0()
            }
            11 -> {
                val node = (second as androidx.compose.ui.node.a_2).m0
                val out = first as Ref.ObjectRef<Any?>
                // Bit 8 of node.e.T gates the whole walk. When it is clear, the ref keeps whatever
                // element it already held.
                if ((node.e.T and 8) != 0) {
                    var current = node.d
                    while (current != null) {
                        if ((current.S and 8) != 0) {
                            // depth-first walk over the delegated nodes, using group as a stack
                            var nameNode: c2.q_2? = current
                            var group: s1.h_2? = null
                            while (nameNode != null) {
                                // A matching x2.t1_2 node may replace the ref's element with a
                                // fresh c3.k_2 whose S is set (when Q() is true), may set R on the
                                // current element (when S() is true), and is then passed that
                                // element through r.
                                when (nameNode) {
                                    is x2.t1_2 -> {
                                        if (nameNode.Q()) {
                                            out.element = c3.k_2().apply { S = true }
                                        }
                                        if (nameNode.S()) {
                                            (out.element as c3.k_2).R = true
                                        }
                                        nameNode.r(out.element as c3.k_2)
                                    }
                                    else -> {
                                        // Children with bit 8 are scanned through V. The first
                                        // becomes the next node. From the second onward, the held
                                        // node and each later match go into group, which is
                                        // allocated with 16 slots. Example: for children A, B and
                                        // C where only A and C carry bit 8, A is held, then A and
                                        // C are both pushed and the held node is cleared.
                                        if ((nameNode.S and 8) != 0 && nameNode is x2.o_2) {
                                            var child = nameNode.e0
                                            var subnodeCount = 0
                                            while (child != null) {
                                                if ((child.S and 8) != 0) {
                                                    subnodeCount++
                                                    if (subnodeCount != 1) {
                                                        if (group == null) {
                                                            group = s1.h_2(arrayOfNulls<c2.q_2>(16))
                                                        }
                                                        if (nameNode != null) {
                                                            group?.b(nameNode)
                                                            nameNode = null
                                                        }
                                                        group?.b(child)
                                                    } else {
                                                        nameNode = child
                                                    }
                                                }
                                                child = child.V
                                            }
                                            // With exactly one match, the loop continues straight
                                            // on that child without touching group.
                                            if (subnodeCount == 1) continue
                                        }
                                    }
                                }
                                // Takes the next pending node from group. The inner loop for this
                                // entry ends once this returns null.
                                nameNode = x2.g_2.f(group)
                            }
                        }
                        // Moves on along the chain through U.
                        current = current.U
                    }
                }
            }
            12 -> {
                val wrapper = first as x2.n0_2
                val scope = wrapper.a().a0?.X
                    ?: (x2.g_2.z(wrapper.a) as y2.z_2).placementScope
                val action = second as x2.m0_2
                val lambda = action.q0
                // Without q0, placement goes through e with r0 and s0; with q0, l also receives
                // the lambda.
                if (lambda == null) {
                    v2.z0_2.e(wrapper.a(), action.r0, action.s0)
                } else {
                    v2.z0_2.l(wrapper.a(), action.r0, action.s0, lambda)
                }
            }
            13 -> {
                (first as x2.d1_2).w0(second as i2.r_2)
            }
            14 -> {
                val owner = first as y2.z_2
                // The order matters here: the holderToLayoutNode removal returns the layout node
                // that is then used as the key for layoutNodeToHolder.
                owner.androidViewsHandler.removeViewInLayout(second as s3.i_2)
                val layoutNode = owner.androidViewsHandler.holderToLayoutNode.remove(second as s3.i_2)
                owner.androidViewsHandler.layoutNodeToHolder.remove(layoutNode)
                o4.f0_2.s(second as s3.i_2, 0)
            }
            15 -> {
                val request = first as y2.r2_2
                val oldRange = request.U
                val newRange = request.V
                val oldValue = request.S
                val newValue = request.T
                // Difference between the current reading of the old range's a and the stored S.
                // For example, 0.7 against 0.5 gives 0.2. If either side is missing, the
                // difference counts as 0.
                val valueChange = if (oldRange != null && oldValue != null) {
                    (oldRange.a.invoke() as Number).toFloat() - oldValue
                } else {
                    0f
                }
                val rangeChange = if (newRange != null && newValue != null) {
                    (newRange.a.invoke() as Number).toFloat() - newValue
                } else {
                    0f
                }
                // When both differences are exactly zero, every update below is skipped.
                if (valueChange != 0f || rangeChange != 0f) {
                    val manager = second as y2.q0_2
                    val virtualViewId = manager.H(request.Q)
                    val node = manager.u().get(manager.c0) as y2.s2_2?
                    if (node != null) {
                        // An IllegalStateException from the bounds update is swallowed, so the
                        // invalidation and the map updates below still run.
                        try {
                            val info = manager.d0
                            info?.setBoundsInScreen(manager.m(node))
                        } catch (e: IllegalStateException) {
                            // Intentionally empty
                        }
                    }
                    manager.T.invalidate()
                    val nextNode = manager.u().get(virtualViewId) as y2.s2_2?
                    if (nextNode != null) {
                        val properties = nextNode.a
                        if (properties != null) {
                            val layoutNode = properties.c
                            if (layoutNode != null) {
                                // The ranges are recorded under the virtual id, and D is called,
                                // only when the next node has properties with a non-null c.
                                if (oldRange != null) {
                                    manager.f0.put(virtualViewId, oldRange)
                                }
                                if (newRange != null) {
                                    manager.g0.put(virtualViewId, newRange)
                                }
                                manager.D(layoutNode)
                            }
                        }
                    }
                }
                // The stored readings are refreshed even when nothing changed, so the next run
                // compares against current values.
                if (oldRange != null) {
                    request.S = oldRange.a.invoke() as Float?
                }
                if (newRange != null) {
                    request.T = newRange.a.invoke() as Float?
                }
            }
            17 -> {
                (first as v5.m_2).e(second as u5.l_2, false)
            }
            18 -> {
                (first as u5.c0_2).i(NavigationAction.INSTANCE, (second as NavigationItem).route)
            }
            19 -> {
                val viewModel = first as AccountViewModel
                val value = (second as q1.f1_2).value as String
                // The text is read from second at the moment the action runs, not when it was
                // built.
                ma.f_2.c0(androidx.lifecycle.z0_2.N(viewModel), null, 0, ForgetPasswordRequest(viewModel, value, null), 3)
            }
            20 -> {
                (second as q1.f1_2).value = first as String?
            }
            21 -> {
                val onClick = first as (Int) -> Unit
                val id = (second as RecycleIndustryDataItem).id
                // A missing id is passed as 0.
                onClick.invoke(id ?: 0)
            }
            22 -> {
                val screen = second as q1.e1_2
                val id = (first as SendAsoyHistoryDataItem).id
                (screen as q1.w2_2).g(id ?: 0)
            }
            23 -> {
                val viewModel = first as SettingViewModel
                // Sends the inverse of the current flag: true is sent as false.
                val value = !((second as q1.f1_2).value as Boolean)
                ma.f_2.c0(androidx.lifecycle.z0_2.N(viewModel), null, 0, SetDynamicColorAction(viewModel, value, null), 3)
            }
            // The route is the fixed detail prefix followed by the item's id.
            24 -> {
                (first as u5.q_2).i(
                    ScreenContent.INSTANCE,
                    "TRANSACTION_HISTORY_DETAIL/${(second as TransactionHistoryItem).id}"
                )
            }
            25 -> {
                (second as q1.f1_2).value = ""
                a.b_2.j(first as g2.e_2)
            }
            else -> {
                // Catch-all branch: every kind without its own case, including 10, fetches with
                // the current query text from second.
                TrashListViewModel.fetchTrashList(first as TrashListViewModel, (second as q1.o3_2).value as String, null, null, 6)
            }
        }
    }
}
