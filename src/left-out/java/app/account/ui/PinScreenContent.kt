/*
 * Lays out the PIN screen as a column inside the given padding, holding a title and a PIN field
 * whose callback is a PinActionLambda. Only in LOGIN_PIN mode does it add a row with a variant 0
 * NavigationAction, a divider and a SessionAction. The composer's changed flags decide whether the
 * whole body is skipped. The held states are shared with the nested actions: pinResponseState
 * doubles as the Boolean flag that NavigationAction reads, and the three PIN states reach the
 * field's callback in a swapped order.
 */
package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.ui.profile.ProfileViewModel
import com.lorvaria.banksampah.ui.setting.SettingViewModel
import com.lorvaria.banksampah.utility.Helper
import com.lorvaria.banksampah.R

import app.ui.compose.wc
import app.ui.compose.x3_2
import app.ui.compose.z3_2

import q1.o3_2

import session.SessionAction

// Scaffold content of the PIN screen: title, PIN field and, when logging in, the extra actions
class PinScreenContent(
    @JvmField val pinMode: PinActionMode,
    @JvmField val screenSize: Helper.ScreenSize,
    @JvmField val layoutVariant: q1.e1_2,
    @JvmField val pinState: q1.f1_2,
    @JvmField val notchState: q1.f1_2,
    @JvmField val viewModel: AccountViewModel,
    @JvmField val navController: u5.q_2,
    pinProviderState: q1.f1_2,
    confirmState: q1.f1_2,
    oldPinState: q1.f1_2,
    @JvmField val pinResponseState: q1.f1_2,
    @JvmField val profileViewModel: ProfileViewModel,
    @JvmField val settingViewModel: SettingViewModel
) : ib.f_2 {
    /**
     * Re-exposes the constructor value under the o3_2 type that the field's PinActionLambda
     * constructor takes; the two fields below do the same.
     */
    @JvmField
    val pinProviderState: o3_2 = pinProviderState

    @JvmField
    val confirmState: o3_2 = confirmState

    @JvmField
    val oldPinState: o3_2 = oldPinState

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as w0.s0_2
        val composer = p2 as q1.m_2
        val changed = (p3 as Number).toInt()
        // When bits 0xe of changed are zero, g(paddingValues) decides: 4 is ORed in when it
        // returns true, 2 otherwise; any other changed value is kept as given.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as q1.q_2).g(paddingValues)) 4 else 2)
        } else {
            changed
        }
        // Skips only when dirty under mask 0x5b equals 18: changed 16 with g false gives 18 and
        // skips if G() is true, while changed 0 gives 2 or 4 and always draws.
        if ((dirty and 0x5b) == 18 && (composer as q1.q_2).G()) {
            (composer as q1.q_2).U()
        } else {
            val modifierCompanion = c2.o_2.b
            val modifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, paddingValues)
                .k(androidx.compose.foundation.layout.d_2.c)
            val horizontalAlignment = c2.b_2.d0
            val arrangement = w0.f_2(32f)
            val mode = pinMode
            val model = viewModel
            val nav = navController
            val newPinState = pinProviderState
            val firstPinState = confirmState
            val previousPinState = oldPinState
            val navigatedState = pinResponseState
            val profileModel = profileViewModel
            val settingModel = settingViewModel
            val composerImpl = composer as q1.q_2
            composerImpl.Z(-483455358)
            val measurePolicy = w0.t_2.a(arrangement, horizontalAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val nodeConstructor = x2.k_2.b
            val skippableUpdate = androidx.compose.ui.layout.a_2.i(modifier)
            // Computed once and reused for the login row below; when the applier is not a q1.d_2,
            // u7.a_2.i0 runs and a NullPointerException is thrown.
            val validApplier = composerImpl.a_3 is q1.d_2
            if (!validApplier) {
                u7.a_2.i0()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.n0()
            }
            val setMeasurePolicy = x2.k_2.f
            kotlin.jvm.internal.j_2.J(composerImpl, measurePolicy, setMeasurePolicy)
            val setLocalMap = x2.k_2.e
            kotlin.jvm.internal.j_2.J(composerImpl, localMap, setLocalMap)
            val setKeyHash = x2.k_2.i
            // The key hash is written while O is true, or when P() no longer matches the P
            // captured above.
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                q2.a_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            q2.a_2.D(0, skippableUpdate, q1.l2_2(composerImpl), composerImpl, 2058660585)
            val loginPin = PinActionMode.LOGIN_PIN
            val text: String
            // The login title uses a fixed resource; any other mode takes the resource id from
            // layoutVariant, which must be a q1.w2_2 or the cast throws.
            if (mode == loginPin) {
                composerImpl.Z(303024080)
                text = y1.g_2.t0(R.string.insert_pin_login, composerImpl)
            } else {
                composerImpl.Z(303024127)
                text = y1.g_2.t0((layoutVariant as q1.w2_2).e(), composerImpl)
            }
            composerImpl.t(false)
            val colorScheme = z3_2.a
            wc.b(
                text, null, (composerImpl.m(colorScheme) as x3_2).s, 0L, null, j3.d0_2.X, null, 0L, null,
                p3.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 130522
            )
            val typedPinState = pinState
            // Both states must hold non-null values, the PIN as a String and the error flag as a
            // Boolean, or these casts throw.
            val value = typedPinState.value as String
            val errorState = notchState
            val isError = errorState.value as Boolean
            val textColor = (composerImpl.m(colorScheme) as x3_2).o
            val borderColor = i2.u_2.b((composerImpl.m(colorScheme) as x3_2).f, 0.1f)
            val fillColor = i2.u_2.b((composerImpl.m(colorScheme) as x3_2).f, 0.05f)
            // Font size follows screen width; for example, a width of 400 gives 20.
            val fontSize = y1.g_2.Q(screenSize.width / 20)
            val fontWeight = j3.d0_2.Z
            val fontFamily = j3.s_2.Q
            // The callback gets pinState as its provider state and notchState as its refresh flag,
            // so a typed PIN lands in pinState and clears notchState. pinProviderState,
            // confirmState and oldPinState become its confirm, first and old PIN states.
            x.d_2.l(
                null, value, 6, true, '\u25cf', false, isError, null, false, i2.u_2(textColor), fontSize,
                j3.z_2(0), fontWeight, fontFamily, null, i2.u_2(borderColor), i2.u_2(fillColor), null, null, null,
                PinActionLambda(
                    mode, model, nav, typedPinState, errorState, newPinState, firstPinState, previousPinState
                ),
                composerImpl, 28032, 384, 0, 934305
            )
            // This Z runs in every mode; only the row inside depends on LOGIN_PIN.
            composerImpl.Z(1250245437)
            if (mode == loginPin) {
                val verticalAlignment = c2.b_2.a0
                val rowArrangement = w0.i_2.e
                val rowModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                composerImpl.Z(693286680)
                val rowMeasurePolicy = w0.z0_2.a(rowArrangement, verticalAlignment, composerImpl)
                composerImpl.Z(-1323940314)
                val rowKeyHash = composerImpl.P
                val rowLocalMap = composerImpl.p()
                val rowSkippableUpdate = androidx.compose.ui.layout.a_2.i(rowModifier)
                if (!validApplier) {
                    u7.a_2.i0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.n0()
                }
                kotlin.jvm.internal.j_2.J(composerImpl, rowMeasurePolicy, setMeasurePolicy)
                kotlin.jvm.internal.j_2.J(composerImpl, rowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                    q2.a_2.C(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                rowSkippableUpdate.invoke(q1.l2_2(composerImpl), composerImpl, 0)
                composerImpl.Z(2058660585)
                // pinResponseState is passed as the NavigationAction flag, so it must hold a
                // Boolean; once it is true, further clicks here do nothing until another action
                // sets it to false.
                u7.a_2.r(
                    NavigationAction(nav, navigatedState, 0), null, false, null, null, null, null, null, null,
                    PinScreenComposables.forgetPinContent, composerImpl, 805306368, 510
                )
                // The same 2f value goes both into the d_2.q modifier and as the second argument
                // of a0.f_2.i.
                val dividerThickness = 2f
                a0.f_2.i(
                    androidx.compose.foundation.layout.d_2.q(
                        androidx.compose.foundation.layout.d_2.f(modifierCompanion, 16f), dividerThickness
                    ),
                    dividerThickness, 0L, composerImpl, 54, 4
                )
                // SessionAction variant 1 shares the view models, the controller and the same flag
                // state as the navigation action above.
                u7.a_2.r(
                    SessionAction(model, profileModel, settingModel, nav, navigatedState, 1),
                    null, false, null, null, null, null, null, null,
                    PinScreenComposables.accountActionContent, composerImpl, 805306368, 510
                )
                q2.a_2.J(composerImpl, false, true, false, false)
            }
            q2.a_2.J(composerImpl, false, false, true, false)
            composerImpl.t(false)
        }
        return wa.m_2.a
    }
}
