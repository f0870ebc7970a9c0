/*
 * Bundles many small UI callbacks into one no-argument lambda class, where the integer type picks
 * the branch at call time. invoke handles types 0 to 2 itself and returns their result. It runs
 * types 3 to 12 through run and returns the unit value, and it hands every other type to
 * certificates. The constructors store the captured objects in target, argument and subject. Each
 * branch casts those fields to the types it expects, so a caller must pair each type with matching
 * objects or the cast fails when the lambda runs.
 */
package app.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.e1_2
import androidx.lifecycle.z0_2
import com.lorvaria.banksampah.data.api.response.TrashListData
import com.lorvaria.banksampah.data.api.response.UpdatePriceRequestBody
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import com.lorvaria.banksampah.ui.setting.SettingViewModel
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel
import com.lorvaria.banksampah.ui.transactionhistory.TransactionHistoryViewModel
import com.lorvaria.banksampah.utility.Helper
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.UUID
import kotlin.jvm.internal.k_2
import app.ui.compose.i6_2
import app.ui.compose.j6_2
import app.ui.compose.s8_2
import app.ui.compose.ua_2
import app.ui.compose.va_2
import q1.f1_2
import q1.o3_2
import screens.DialogState
import screens.SendAsoyTask
import settings.UpdatePriceTask
import signin.SignInTask
import transactions.TransactionTask
import trash.TrashAction
import app.ui.c_2
import app.ui.i0_2
import app.ui.i_2
import app.ui.o_2
import x2.n0_2
import x2.r0_2
import app.suspend.w0_2

// No-argument lambda; [type] selects what is done with the three captured values.
class ActionRunner : k_2, ib.a_2 {
    val type: Int
    val target: Any?
    val argument: Any?
    val subject: Any?

    constructor(owner: e1_2, argument: Any?, state: o3_2, type: Int) : super(0) {
        this.type = type
        this.target = owner
        this.argument = argument
        this.subject = state
    }

    constructor(subject: Any?, target: Any?, argument: Any?, type: Int) : super(0) {
        this.type = type
        this.subject = subject
        this.target = target
        this.argument = argument
    }

    /**
     * This is the only constructor that fixes the type, so it always builds the type 8 runner, and
     * all three captured values are f1_2 states.
     */
    constructor(target: f1_2, subject: f1_2, argument: f1_2) : super(0) {
        this.type = 8
        this.target = target
        this.subject = subject
        this.argument = argument
    }

    /**
     * Type 13 returns an X509 list built from target, first passed through subject's b when that
     * is non-null. Any other type needs b, so b!! throws if it is null; otherwise the result is
     * whatever b.B returns for argument's i.d and the list from target's a().
     */
    fun certificates(): List<*> {
        return when (type) {
            13 -> {
                val cleaner = (subject as bc.g_2).b
                val iterable: Iterable<*>
                if (cleaner != null) {
                    val chain = target as List<Certificate>
                    // If B returns null, the chain in target is used as it is.
                    iterable = cleaner.B(argument as String, chain) ?: target as List<Certificate>
                } else {
                    iterable = target as List<Certificate>
                }
                // The initial capacity comes from xa.n_2.U0. Every element is then cast, so a null
                // or non-X509 certificate makes the cast throw and no list is returned.
                val list = ArrayList<X509Certificate>(xa.n_2.U0(iterable))
                for (certificate in iterable as Iterable<Certificate?>) {
                    list.add(certificate as X509Certificate)
                }
                list
            }
            else -> {
                val cleaner = (subject as bc.g_2).b!!
                val list = (target as bc.r_2).a()
                cleaner.B((argument as bc.a_2).i.d, list)
            }
        }
    }

    /**
     * Types 0 to 2 return a computed value. Types 3 to 12 run for their side effects and yield
     * wa.m_2.a. Every other type, 13 included, goes to certificates.
     */
    override fun invoke(): Any? {
        val unit = wa.m_2.a
        return when (type) {
            0 -> {
                val value = (subject as o3_2).getValue() as i_2
                val owner = target as i0_2
                // The w0_2 wraps the owner's c.e value together with the same current value of
                // subject that o_2 also receives.
                val delegate = w0_2(owner.c.e.getValue() as ob.d_2, value)
                o_2(owner, value, argument as c_2, delegate)
            }
            1 -> {
                val node = subject as a1.m_2
                // x0 may return null; type 1 then returns null without reading the parent.
                val bounds = a1.m_2.x0(node, target as v2.t_2, argument as ib.a_2)
                var rect: h2.d_2? = null
                if (bounds != null) {
                    val parent = node.f0 as u0.s_2
                    // Throws when parent.m0 matches 0 under q3.k_2.a, which the message ties to
                    // the parent not being placed yet. The check runs only when bounds exist.
                    if (q3.k_2.a(parent.m0, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // The bounds are shifted by the position A0 gives for them inside the parent,
                    // through h2.c_2.k and g.
                    rect = bounds.g(h2.c_2.k(parent.A0(parent.m0, bounds)))
                }
                rect
            }
            2 -> {
                // s8_2 is passed to ma.f_2.c0 only when subject's c.c predicate accepts Expanded.
                // Either way the branch returns true.
                if ((subject as ua_2).c.c.invoke(va_2.Expanded) as Boolean) {
                    ma.f_2.c0(target as tb.y_2, null, 0, s8_2(argument as ua_2, null), 3)
                }
                true
            }
            3, 4, 5, 6, 7, 8, 9, 10, 11, 12 -> {
                run()
                unit
            }
            else -> certificates()
        }
    }

    fun run() {
        when (type) {
            // Type 3 wraps one pass of target's l0().d() in bookkeeping on the children of
            // subject's m0 delegate. It marks the node with x2.f_2.S before the pass and x2.f_2.T
            // after it.
            3 -> {
                val node = subject as x2.l0_2
                val delegate: n0_2 = node.m0
                // The delegate's j counter is reset to 0 before the pass.
                delegate.j = 0
                val children = delegate.a.t()
                val childCount = children.S
                // The guard is needed because the do-while would otherwise read index 0 of an
                // empty child array.
                if (childCount > 0) {
                    val content = children.Q
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).n0.p!!
                        // Each child's X is saved in W and X is set to Int.MAX_VALUE, so a child
                        // still at MAX_VALUE after the pass was given no new X. A Y of 2 becomes
                        // 3.
                        child.W = child.X
                        child.X = Int.MAX_VALUE
                        if (child.Y == 2) {
                            child.Y = 3
                        }
                    } while (++index < childCount)
                }
                node.z(x2.f_2.S)
                val lookahead = node.F().x0
                // When the node has a lookahead delegate, its W flag is copied to each child's
                // lookahead delegate in argument's list before the pass. The same children are
                // reset to false afterwards.
                if (lookahead != null) {
                    val flag = lookahead.W
                    val list = (argument as n0_2).a.m()
                    val size = list.size
                    for (i in 0 until size) {
                        val childLookahead = (list[i] as androidx.compose.ui.node.a_2).m0.c.A0()
                        if (childLookahead != null) {
                            childLookahead.W = flag
                        }
                    }
                }
                (target as r0_2).l0().d()
                // The lookahead delegate is read again after the pass rather than reusing the
                // earlier result.
                if (node.F().x0 != null) {
                    val list = (argument as n0_2).a.m()
                    val size = list.size
                    for (i in 0 until size) {
                        val childLookahead = (list[i] as androidx.compose.ui.node.a_2).m0.c.A0()
                        if (childLookahead != null) {
                            childLookahead.W = false
                        }
                    }
                }
                val placedChildren = node.m0.a.t()
                val placedCount = placedChildren.S
                if (placedCount > 0) {
                    val content = placedChildren.Q
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).n0.p!!
                        val previous = child.W
                        val current = child.X
                        // h0 runs only for a child that had an X before the pass and lost it. For
                        // example, W 5 with X MAX_VALUE calls h0, while W MAX_VALUE with X
                        // MAX_VALUE, or W 5 with X 7, does not.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.h0()
                        }
                    } while (++index < placedCount)
                }
                node.z(x2.f_2.T)
            }
            4 -> {
                val view: View = subject as y2.a_2
                // Type 4 removes two registrations from the view: the attach-state listener in
                // target, and the b.b_2 listener held in the a collection of b0.f_2.M(view).
                view.removeOnAttachStateChangeListener(target as k.d_2)
                val listener = argument as b.b_2
                b0.f_2.M(view).a.remove(listener)
            }
            5 -> {
                val context = subject as Context
                val scope = target as tb.y_2
                val model = argument as AccountViewModel
                val credentialManager = androidx.credentials.playservices.a_2()
                // A random UUID is hashed with SHA-256. Each of the 32 digest bytes is formatted
                // as two lowercase hex digits, negative bytes included (-1 gives ff), and joined
                // into hashedNonce through r.v_2.c.
                val rawNonce = UUID.randomUUID().toString()
                val bytes = rawNonce.toByteArray(rb.a_2.a)
                val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
                var hashedNonce = ""
                for (value in digest) {
                    val hex = String.format("%02x", value)
                    hashedNonce = r.v_2.c(hashedNonce, hex)
                }
                // The hashed nonce and the literal client id go into l8.a_2, which is the only
                // option in the request that SignInTask receives.
                val googleIdOption = l8.a_2("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com",
                        hashedNonce, null, null, false, false, false)
                val options = ArrayList<Any?>()
                options.add(googleIdOption)
                val request = t4.s_2(xa.r_2.w1(options))
                // SignInTask gets the credential manager, context, request and account model, and
                // it is passed to ma.f_2.c0 with the captured scope.
                ma.f_2.c0(scope, null, 0, SignInTask(credentialManager, context, request, model, null), 3)
            }
            6 -> {
                // c() may return null. In that case the date in target keeps its old value, but
                // argument is still set to DialogState.NONE.
                val millis = (subject as i6_2 as j6_2).c()
                if (millis != null) {
                    (target as f1_2).setValue(Helper.convertMillisToDate(millis))
                }
                (argument as f1_2).setValue(DialogState.NONE)
            }
            7 -> {
                val model = target as SendAsoyViewModel
                val query = subject as o3_2
                // The query state is read twice, once for loadAsoy and once for SendAsoyTask, and
                // each call gets the value current at its own read.
                model.loadAsoy(query.getValue() as String)
                val context = argument as Context
                val value = query.getValue() as String
                ma.f_2.c0(z0_2.N(model), null, 0, SendAsoyTask(model, value, context, null), 3)
            }
            // Turns target off and stores subject's number, truncated by toInt, as text in
            // argument; for example, 2.9 becomes "2".
            8 -> {
                (target as f1_2).setValue(false)
                (argument as f1_2).setValue(((subject as o3_2).getValue() as Number).toInt().toString())
            }
            9 -> {
                // The text, after F1, must parse as an Int. Otherwise no task is
                // launched.
                val body = UpdatePriceRequestBody(rb.j_2.F1((argument as f1_2).getValue() as String).toString().toIntOrNull() ?: return)
                // This line is reached only with a parsed price. If F1 yields "150", the body
                // carries 150, while a result such as "15a" leaves run at once without touching
                // the model.
                val model = target as SettingViewModel
                val value = (subject as o3_2).getValue() as String
                ma.f_2.c0(z0_2.N(model), null, 0, UpdatePriceTask(model, value, body, null), 3)
            }
            // The states in target and argument are both set to false before TransactionTask is
            // passed to ma.f_2.c0 with the value from z0_2.N.
            10 -> {
                val flag = target as f1_2
                flag.setValue(false)
                (argument as f1_2).setValue(false)
                val model = subject as TransactionViewModel
                ma.f_2.c0(z0_2.N(model), null, 0, TransactionTask(model, null), 3)
            }
            11 -> {
                (argument as f1_2).setValue("")
                // argument's text is cleared first. Then loadHistory runs with subject's current
                // value, and the two nulls and 14 are passed exactly as given.
                TransactionHistoryViewModel.loadHistory(target as TransactionHistoryViewModel,
                        (subject as o3_2).getValue() as String, null, null, 14)
            }
            else -> {
                (target as f1_2).setValue((subject as TrashListData).id.toString())
                (argument as f1_2).setValue(TrashAction.DELETE)
            }
        }
    }
}
