/*
 * Implements a set of two-argument function objects in which one integer fixed at construction
 * picks the body that runs, and the single captured value is cast to whatever that body needs.
 * invoke sends changed-object sets (variants 8 to 10) to handleObservedChanges and alignment
 * variants 2 to 4 through scaleAxis. It forwards variants 12 to 17 to the overload that takes a
 * composer and an Int flag word, and any variant above 17 goes to a coroutine-context check that
 * returns a running count. If a variant is paired with captured state of the wrong type, the first
 * cast in its branch throws ClassCastException.
 */
package app.compose

import android.content.res.Configuration
import android.graphics.PorterDuffColorFilter
import android.os.Build
import com.lorvaria.banksampah.MainActivity
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.response.TransactionResponse
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.ui.setting.SettingViewModel
import kotlin.jvm.internal.Lambda
import app.ui.compose.r7_2
import app.ui.compose.wc
import app.ui.compose.x3_2
import app.ui.compose.z3_2
import q1.a2_2
import q1.g2_2
import q1.l2_2
import q1.p3_2
import q1.r1_2
import app.compose.c1_2
import app.compose.t0_2

/**
 * Two-argument lambda over a captured state; the body is selected by [variant].
 */
class AppLambdaDispatcher(
    @JvmField val variant: Int,
    @JvmField val variantState: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Handles a changed-object set by variant: 8 records it into the captured object under that
     * object's lock, 9 forwards it only if some element qualifies, and every other variant merges
     * it into a pending atomic reference without locking.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleObservedChanges(set: Set<Any?>) {
        when (variant) {
            8 -> {
                val recomposer = variantState as g2_2
                // The continuation is computed while holding recomposer.b and resumed only after
                // the lock is released, so the resumed code never runs inside the synchronized
                // block.
                val continuation = synchronized(recomposer.b) {
                    // Changes are recorded only when the state value compares at or above Idle;
                    // below that the block yields null, nothing is added and nothing is resumed.
                    if ((recomposer.r.value as a2_2) >= a2_2.Idle) {
                        // A set of type s1.c_2 is read through its backing array R and count Q
                        // instead of its iterator; both branches apply the same filter.
                        if (set is s1.c_2) {
                            val values = set.R
                            val size = set.Q
                            for (index in 0 until size) {
                                val value = values[index] as Any
                                // An a2.h0_2 element is kept only when c(1) returns true; an
                                // element of any other type is always kept.
                                if (value !is a2.h0_2 || value.c(1)) {
                                    recomposer.g.add(value)
                                }
                            }
                        } else {
                            for (value in set) {
                                if (value is a2.h0_2 && !value.c(1)) {
                                    continue
                                }
                                recomposer.g.add(value)
                            }
                        }
                        // Whatever y() returns becomes the continuation; if it is null, the safe
                        // call after the lock does nothing.
                        recomposer.y()
                    } else {
                        null
                    }
                }
                continuation?.resumeWith(Unit)
            }

            // The whole set is forwarded unfiltered once a single element is not an a2.h0_2 or
            // returns true for c(4); an empty set is never forwarded.
            9 -> if (set.any { it !is a2.h0_2 || it.c(4) }) {
                (variantState as vb.g_2).d(set)
            }

            else -> {
                val observer = variantState as a2.a0_2
                // Merge the new set into the pending notifications without locking.
                while (true) {
                    // Take a snapshot of the pending value; the compare-and-set below succeeds
                    // only if no other thread has replaced it in the meantime.
                    val pending = observer.b
                    val old = pending.get()
                    // Null means nothing is pending, so the new set is stored as is; a pending Set
                    // is passed with the new set to u7.a_2.p0, and a pending List is combined with
                    // the new set by xa.r_2.q1.
                    val updated: Collection<*> = if (old == null) {
                        set
                    } else if (old is Set<*>) {
                        u7.a_2.p0(arrayOf<Set<*>>(old, set))
                    } else {
                        // Any other pending type is treated as a broken invariant: a message goes
                        // to q1.r_2.i and a NullPointerException is thrown.
                        if (old !is List<*>) {
                            q1.r_2.i("Unexpected notification")
                            throw NullPointerException()
                        }
                        xa.r_2.q1(u7.a_2.o0(set), old as Collection<*>)
                    }
                    // The inner loop retries the swap only while the reference still holds the old
                    // snapshot; once another thread changes it, the outer loop rebuilds the merged
                    // value from a fresh snapshot.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // After a successful swap, a2.a0_2.a decides whether a callback is
                            // passed to observer.a; the method returns either way.
                            if (a2.a0_2.a(observer)) {
                                observer.a.invoke(s0.j0_2(17, observer))
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    /**
     * Offset that places content of the given [size] according to the captured alignment.
     */
    fun scaleAxis(size: Long, layoutDirection: q3.l_2): Long {
        // The size packs two 32-bit halves. Variant 2 reads only the low half and puts its result
        // in the second slot of c2.a_2.b, the fallback reads only the high half and puts its
        // result in the first slot, and variant 3 passes the whole packed value along with the
        // layout direction. For size 0x0000006400000032, variant 2 sees 50 and the fallback sees
        // 100.
        val alignment = variantState
        when (variant) {
            // The double cast means the captured alignment must be both a c2.d_2 and a c2.h_2;
            // variant 2 ignores the layout direction.
            2 -> return c2.a_2.b(0, ((alignment as c2.d_2) as c2.h_2).a(0, (size and 0xffffffffL).toInt()))
            3 -> return ((alignment as c2.e_2) as c2.i_2).a(0L, size, layoutDirection)
            else -> return c2.a_2.b((alignment as c2.c_2).a(0, (size shr 32).toInt(), layoutDirection), 0)
        }
    }

    /**
     * In every branch the arguments are cast to the expected types first, so a wrong argument type
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST", "LocalVariableName")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Shared Unit result for the branches that act only through side effects.
        val _noop_ = Unit
        val capturedStateA = variantState
        when (variant) {
            0 -> {
                val arg1_ = arg1 as t0_2
                val arg2_ = arg2 as t0_2
                // Returns true only when both arguments are PostExit and the captured c1_2 has a.e
                // false; every other pair returns false.
                return (arg1_ == t0_2.PostExit) && (arg2_ == t0_2.PostExit) &&
                    !(capturedStateA as c1_2).a.e
            }

            1 -> {
                val change = arg1 as s2.u_2
                val floatValue = (arg2 as Number).toFloat()
                // a() is called on the change object first, then the float, converted from any
                // Number, replaces field Q of the captured holder.
                change.a()
                (capturedStateA as kotlin.jvm.internal.t_2).Q = floatValue
                return _noop_
            }

            // The packed size a of the first argument goes through scaleAxis, which picks the
            // alignment math by variant; variant 4 uses its fallback branch, and the packed result
            // is wrapped in q3.i_2.
            2, 3, 4 -> return q3.i_2(scaleAxis((arg1 as q3.k_2).a, arg2 as q3.l_2))

            5 -> {
                arg1 as z1.e_2
                (arg2 as Number).toLong()
                // Any non-null captured state fails with ClassCastException.
                capturedStateA as Nothing?
                f1.l0_2.a
                return null
            }

            6 -> {
                arg1 as s2.u_2
                // Only the offset a from the second argument is used; the first argument is only
                // type-checked.
                val offset = (arg2 as h2.c_2).a
                (capturedStateA as d1.l1).e(offset)
                return _noop_
            }

            7 -> {
                // Only the first float reaches e.g on the captured object; the second argument
                // must be a Number, but its value is discarded.
                val floatValue = (arg1 as Number).toFloat()
                (arg2 as Number).toFloat()
                (capturedStateA as m1.n_2).e.g(floatValue)
                return _noop_
            }

            8, 9, 10 -> {
                // The second argument is only type-checked; handleObservedChanges picks its branch
                // from the same variant, so variant 10 takes the merge path.
                val set = arg1 as Set<Any?>
                arg2 as a2.i_2
                handleObservedChanges(set)
                return _noop_
            }

            11 -> {
                val modifier = arg1 as c2.r_2
                // An element of type c2.l_2 is replaced by the modifier that its stored factory
                // builds from c2.o_2.b, the captured composer and flag 0, passed through
                // y1.g_2.b0; any other element is used unchanged.
                var element: c2.r_2 = arg2 as c2.p_2
                if (element is c2.l_2) {
                    val factory = element.e as (c2.r_2, q1.m_2, Int) -> c2.r_2
                    val composer = capturedStateA as q1.m_2
                    element = y1.g_2.b0(composer, factory(c2.o_2.b, composer, 0))
                }
                return modifier.k(element)
            }

            12, 13, 14, 15, 16, 17 -> {
                // Delegates to the composer overload, which branches on the same variant; the flag
                // may arrive as any Number.
                invoke(arg1 as q1.m_2, (arg2 as Number).toInt())
                return _noop_
            }

            else -> {
                // Folds over the elements of a context: for each element, M on the captured
                // collector's field R looks up the element stored under the same key, and the
                // count grows by one for each accepted element.
                val minUsed = (arg1 as Number).toInt()
                val element = arg2 as ab.h_2
                val key = element.key
                val collectElement = (capturedStateA as xb.u_2).R.M(key)
                // The key tb.v_2.R gets its own check. Instead of comparing instances, the code
                // walks up from the given job through parents while each job is a yb.s_2, and
                // accepts if the walk reaches the collector's own job.
                if (key === tb.v_2.R) {
                    val expectedChild = collectElement as tb.y0_2?
                    var currentJob = element as tb.y0_2?
                    // Walk up past scope coroutines to the job that emits.
                    while (currentJob != null) {
                        if (currentJob === expectedChild || currentJob !is yb.s_2) {
                            break
                        }
                        // The parent handle is read from tb.h1.R on the current job; a null handle
                        // ends the walk with currentJob null.
                        val parentHandle = tb.h1.R.get(currentJob as tb.h1) as tb.j_2?
                        currentJob = parentHandle?.parent
                    }
                    // A mismatch means the emission came from a coroutine other than the
                    // collector's, and the message names both jobs.
                    if (currentJob !== expectedChild) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $currentJob, expected child of $expectedChild.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // When no job is expected and the walk ends at null, the check passes without
                    // raising the count: minUsed 1 stays 1, but becomes 2 when a job was expected
                    // and reached.
                    return if (expectedChild != null) minUsed + 1 else minUsed
                }
                // Every other key must map to the very same element instance; a match gives
                // minUsed + 1, and a mismatch gives Int.MIN_VALUE.
                return if (element !== collectElement) Int.MIN_VALUE else minUsed + 1
            }
        }
    }

    /**
     * Each branch tests the flag word first: if (contentFlags and 11) equals 2 and G() returns
     * true, only U() is called on the composer; otherwise the body runs. For flags 3, 0 or 10 the
     * body always runs, and for flags 2 the result of G() decides.
     */
    @Suppress("LocalVariableName")
    fun invoke(content: q1.m_2, contentFlags: Int) {
        // Base modifier used by variants 14 and 17.
        val _modifier_ = c2.o_2.b
        when (variant) {
            12 -> {
                // Variant 12 passes the composer to the captured y2.a_2 with the fixed flag 8.
                if ((contentFlags and 11) != 2 || (content as q1.q_2).G().not()) {
                    (
                        variantState as y2.a_2
                        ).a(content, 8)
                } else {
                    (content as q1.q_2).U()
                }
            }

            13 -> {
                if ((contentFlags and 11) != 2 || (content as q1.q_2).G().not()) {
                    // Variant 13 gets both view models from the current view-model store owner,
                    // stores them on the captured MainActivity, works out the dark-theme flag and
                    // then calls d7.c_2.a.
                    val capturedStateA = (
                        variantState as MainActivity
                        )
                    val composer = content as q1.q_2
                    // Each Z call here is matched by a later t(false), and the matched pairs must
                    // stay balanced and in this nesting order when this code is changed.
                    composer.Z(1890788296)
                    // If no owner is found, IllegalStateException is thrown before any view model
                    // is stored.
                    val settingOwner = r5.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val settingFactory = oa.a_2.L(settingOwner, composer)
                    composer.Z(1729797275)
                    // Extras come from the owner when it is an androidx.lifecycle.l_2, and
                    // otherwise from the default q5.a_2.b.
                    val settingExtras =
                        if (settingOwner is androidx.lifecycle.l_2) settingOwner.a() else q5.a_2.b
                    val viewModel = androidx.lifecycle.z0_2.r0(
                        SettingViewModel::class.java, settingOwner, settingFactory, settingExtras, composer
                    )
                    composer.t(false)
                    composer.t(false)
                    capturedStateA.settingViewModel = viewModel as SettingViewModel
                    composer.Z(1890788296)
                    // The same lookup is repeated for the account view model, so both may come
                    // from one owner.
                    val accountOwner = r5.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val accountFactory = oa.a_2.L(accountOwner, composer)
                    composer.Z(1729797275)
                    val accountExtras =
                        if (accountOwner is androidx.lifecycle.l_2) accountOwner.a() else q5.a_2.b
                    val accountModel = androidx.lifecycle.z0_2.r0(
                        AccountViewModel::class.java, accountOwner, accountFactory, accountExtras, composer
                    )
                    composer.t(false)
                    composer.t(false)
                    capturedStateA.accountViewModel = accountModel as AccountViewModel
                    // The stored theme string is compared with entries of R.array.theme_array_key:
                    // a match with index 0 forces light, a match with index 1 forces dark, and any
                    // other value follows the night mode of the configuration.
                    val theCollectedValue = capturedStateA.settingViewModel.theme.value
                    composer.Z(-557945567)
                    composer.Z(-557945509)
                    val isLightTheme = theCollectedValue == y1.g_2.s0(R.array.theme_array_key, composer)[0]
                    composer.t(false)
                    val isAppInDarkTheme: Boolean
                    if (isLightTheme) {
                        isAppInDarkTheme = false
                    } else {
                        composer.Z(-557945436)
                        val isDarkTheme = theCollectedValue == y1.g_2.s0(R.array.theme_array_key, composer)[1]
                        composer.t(false)
                        if (isDarkTheme) {
                            isAppInDarkTheme = true
                        } else {
                            composer.Z(-557945356)
                            // Night mode counts as dark only when the masked uiMode equals
                            // UI_MODE_NIGHT_YES; an undefined night mode counts as light.
                            isAppInDarkTheme = ((composer.m(y2.b1_2.a) as Configuration).uiMode
                                .and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                            composer.t(false)
                        }
                    }
                    composer.t(false)
                    val settingViewModel = capturedStateA.settingViewModel
                    val accountViewModel = capturedStateA.accountViewModel
                    // The user counts as logged in when the collected users value is not null.
                    val isUserLogin = oa.a_2.F(accountViewModel.users, composer).value != null
                    // The content passed on is built by y1.g_2.s from a u6.s_2 that holds the
                    // dark-theme and login flags.
                    d7.c_2.a(
                        isAppInDarkTheme,
                        settingViewModel.dynamicColor.value,
                        y1.g_2.s(composer, 209877155, u6.s_2(isAppInDarkTheme, isUserLogin)),
                        composer,
                        384,
                        0
                    )
                } else {
                    (content as q1.q_2).U()
                }
            }

            14 -> {
                if ((contentFlags and 11) != 2 || (content as q1.q_2).G().not()) {
                    val capturedStateA = (
                        variantState as w6.f_2
                        )
                    // Variant 14 resolves the captured string resource c and passes it, together
                    // with a_3 and a modifier built by d_2.n with 32f, to r7_2.b.
                    r7_2.b(
                        capturedStateA.a_3,
                        y1.g_2.t0(capturedStateA.c, content),
                        androidx.compose.foundation.layout.d_2.n(_modifier_, 32f),
                        0L,
                        content,
                        384,
                        8
                    )
                } else {
                    (content as q1.q_2).U()
                }
            }

            15 -> {
                if ((contentFlags and 11) != 2 || (content as q1.q_2).G().not()) {
                    val capturedStateA = (
                        variantState as String
                        )
                    // Variant 15 passes the captured String as the first argument of wc.b and
                    // leaves the other parameters null, zero or false.
                    wc.b(
                        capturedStateA, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, content, 0, 0, 131070
                    )
                } else {
                    (content as q1.q_2).U()
                }
            }

            16 -> {
                if ((contentFlags and 11) != 2 || (content as q1.q_2).G().not()) {
                    // The tint is field a of the current x3_2 value; from API 29 the color filter
                    // comes from i2.n_2.a, and on older versions from a PorterDuffColorFilter
                    // built from the converted tint and mode 5.
                    val icon = y1.g_2.h0(R.drawable.ic_dark_mode, content)
                    val contentDescription = y1.g_2.t0(R.string.theme, content)
                    // The captured modifier is the base for the icon modifier.
                    val iconModifier = androidx.compose.foundation.layout.d_2.n(variantState as c2.r_2, 32f)
                    val colorSchemeLocal: p3_2 = z3_2.a
                    val tint = ((content as q1.q_2).m(colorSchemeLocal) as x3_2).a
                    androidx.compose.foundation.a_2.c(
                        icon, contentDescription, iconModifier, null, null, 0.0f,
                        i2.m_2(
                            tint, 5,
                            if (Build.VERSION.SDK_INT >= 29) i2.n_2.a.a(tint, 5)
                            else PorterDuffColorFilter(
                                androidx.compose.ui.graphics.a_2.u(tint),
                                androidx.compose.ui.graphics.a_2.w(5)
                            )
                        ),
                        content, 8, 56
                    )
                } else {
                    (content as q1.q_2).U()
                }
            }

            else -> {
                if ((contentFlags and 11) != 2 || (content as q1.q_2).G().not()) {
                    // Variant 17 lays out two texts for the captured response, the transaction
                    // date and then its time; each falls back to an empty string when the response
                    // or its data is null.
                    val horizontalAlignment = c2.b_2.d0
                    val response = (
                        variantState as TransactionResponse?
                        )
                    val composer = content as q1.q_2
                    composer.Z(-483455358)
                    val measurePolicy = w0.t_2
                        .a(
                            w0.i_2.c,
                            horizontalAlignment,
                            composer
                        )
                    composer.Z(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap: r1_2 = composer.p()
                    val nodeConstructor = x2.k_2.b
                    val skippableUpdate = androidx.compose.ui.layout.a_2.i(_modifier_)
                    // The composer's a_3 must be a q1.d_2; otherwise u7.a_2.i0 runs and a
                    // NullPointerException is thrown before any node is created.
                    if (composer.a_3 !is q1.d_2) {
                        u7.a_2.i0()
                        throw NullPointerException()
                    }
                    composer.c0()
                    // When O is true, a new node is created through nodeConstructor; otherwise n0
                    // is called on the composer.
                    if (composer.O) composer.o(nodeConstructor)
                    else composer.n0()
                    kotlin.jvm.internal.j_2.J(composer, measurePolicy, x2.k_2.f)
                    kotlin.jvm.internal.j_2.J(composer, localMap, x2.k_2.e)
                    val setCompositeKeyHash = x2.k_2.i
                    // The key hash is written only when O is set or the current P() of the
                    // composer differs from the hash read earlier.
                    if (composer.O || composer.P() != compositeKeyHash) {
                        q2.a_2.C(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    q2.a_2.D(0, skippableUpdate, l2_2(composer), composer, 2058660585)
                    val tanggalTransaksi = response?.data?.tanggalTransaksi ?: ""
                    val fontWeight = j3.d0_2.Z
                    val dateFontSize = y1.g_2.Q(16)
                    val dateLineHeight = y1.g_2.Q(16)
                    val colorSchemeLocal: p3_2 = z3_2.a
                    // Both texts use color o, at 0.6 for the date and 0.4 for the time, with the
                    // same weight, size 16 and line height 16.
                    wc.b(
                        tanggalTransaksi, null,
                        i2.u_2.b((composer.m(colorSchemeLocal) as x3_2).o, 0.6f),
                        dateFontSize, null, fontWeight, null, 0L, null, null, dateLineHeight, 2, false, 1, 0,
                        null, null, composer, 199680, 3126, 119762
                    )
                    val waktuTransaksi = response?.data?.waktuTransaksi ?: ""
                    val timeFontSize = y1.g_2.Q(16)
                    val timeLineHeight = y1.g_2.Q(16)
                    wc.b(
                        waktuTransaksi, null,
                        i2.u_2.b((composer.m(colorSchemeLocal) as x3_2).o, 0.4f),
                        timeFontSize, null, fontWeight, null, 0L, null, null, timeLineHeight, 2, false, 1, 0,
                        null, null, composer, 199680, 3126, 119762
                    )
                    q2.a_2.J(composer, false, true, false, false)
                } else {
                    (content as q1.q_2).U()
                }
            }
        }
    }
}
