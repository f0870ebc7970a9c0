/*
 * Two callbacks share one type, and the variant fixed by the secondary constructors picks between
 * them. Variant 0 takes a typed PIN and a Boolean. It stores the PIN and clears the refresh flag.
 * When the Boolean is true, it hands a login, change or create coroutine to ma.f_2.c0 on the
 * AccountViewModel's viewModelScope, chosen by the PinActionMode ordinal. Variant 1 draws the send
 * button through u7.a_2.r, wrapping its fields back into a SendAsoyButtonAction.
 */
package app.account.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import java.io.Serializable
import q1.o3_2
import sendasoy.SendAsoyButtonAction
import sendasoy.SendAsoyComposables

// Variant 0 handles a PIN entry on the account screen, variant 1 draws the send button.
class PinActionLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val pinMode: Serializable,
    @JvmField val viewModel: ViewModel,
    @JvmField val pinProviderState: q1.f1_2,
    @JvmField val refreshState: q1.f1_2,
    @JvmField val navController: Any,
    @JvmField val pinState: o3_2,
    @JvmField val confirmPinState: o3_2,
    @JvmField val oldPinState: o3_2
) : ib.e_2 {

    /**
     * Fixes variant 1; extraState lands in the navController slot, and variant 1 casts it back to
     * q1.f1_2 when it builds the button action.
     */
    constructor(
        ref: kotlin.jvm.internal.w_2,
        model: SendAsoyViewModel,
        pinProviderState: q1.f1_2,
        refreshState: q1.f1_2,
        extraState: q1.f1_2,
        pinState: q1.f1_2,
        confirmPinState: q1.f1_2,
        oldPinState: q1.f1_2
    ) : this(1, ref, model, pinProviderState, refreshState, extraState, pinState, confirmPinState, oldPinState)

    /**
     * Fixes variant 0; confirmPinState is listed before pinState here but the two are swapped into
     * the primary order, so callers must pass them in this listed order.
     */
    constructor(
        mode: PinActionMode,
        model: AccountViewModel,
        navController: u5.q_2,
        pinProviderState: q1.f1_2,
        refreshState: q1.f1_2,
        confirmPinState: o3_2,
        pinState: o3_2,
        oldPinState: o3_2
    ) : this(0, mode, model, pinProviderState, refreshState, navController, pinState, confirmPinState, oldPinState)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = wa.m_2.a
        when (variant) {
            0 -> {
                val pin = p1 as String
                val enabled = p2 as Boolean

                val typedPinState = pinProviderState
                typedPinState.value = pin
                // The PIN is written before the mode check, so even when the Boolean is false the
                // provider state and the false refresh flag are both updated.
                refreshState.value = false

                when ((pinMode as PinActionMode).ordinal) {
                    0 -> if (enabled) {
                        val vm = viewModel as AccountViewModel
                        val typedPin = typedPinState.value as String
                        ma.f_2.c0(vm.viewModelScope, null, 0, LoginPinCoroutine(vm, typedPin, null), 3)
                        u5.q_2.k(navController as u5.q_2, "PIN_VERIF", null, 6)
                    }

                    1 -> if (enabled) {
                        val confirmState = confirmPinState
                        // The change path runs only once the confirm state holds a value; with
                        // null it does nothing, and the !! below relies on this check.
                        if (confirmState.value as String? != null) {
                            val vm = viewModel as AccountViewModel
                            val firstPin = pinState.value as String?
                            val secondPin = confirmState.value as String?
                            val confirmPin = typedPinState.value as String
                            ma.f_2.c0(
                                vm.viewModelScope, null, 0,
                                ChangePinCoroutine(vm, firstPin, secondPin!!, confirmPin, null), 3
                            )
                        }
                    }

                    else -> if (enabled) {
                        val vm = viewModel as AccountViewModel
                        // The previous PIN may be null and is passed through unchanged to
                        // CreatePinCoroutine.
                        val previousPin = oldPinState.value as String?
                        val newPin = typedPinState.value as String
                        ma.f_2.c0(vm.viewModelScope, null, 0, CreatePinCoroutine(vm, previousPin, newPin, null), 3)
                    }
                }
                return unit
            }

            else -> {
                val composer = p1 as q1.m_2
                // With changed bits equal to 2 under mask 0xb (for example p2 = 2) and G() true,
                // U() is called and no button is emitted; p2 = 3 gives 3 and always emits it.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as q1.q_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return unit
                    }
                }
                u7.a_2.r(
                    SendAsoyButtonAction(
                        pinMode as kotlin.jvm.internal.w_2, viewModel as SendAsoyViewModel,
                        pinProviderState, refreshState, navController as q1.f1_2,
                        pinState as q1.f1_2, confirmPinState, oldPinState as q1.f1_2
                    ),
                    null, false, null, null, null, null, null, null,
                    SendAsoyComposables.buttonContent, composer, 805306368, 510
                )
                return unit
            }
        }
    }
}
