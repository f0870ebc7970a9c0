/*
 * Builds the body of an account screen from paddingValues and a set of state holders, picking one
 * of three layouts from isForgetPinMode and uiState. With forget-PIN mode off and uiState?.X equal
 * to "FORGET_PIN", it lays out a column with a description, an OTP entry fed by otpText, and a box
 * whose two a0.f_2.b children take opposite values of isSubmitEnabled. Otherwise it hands off to
 * AccountForms.emailInput, or, with forget-PIN mode on, to AccountForms.otpPinInput. The holders
 * are read through .value during invoke. Setter lambdas built by y2.z0_2 are stored through the
 * composer and reused unless g() returns true or P() yields the q1.l_2.Q sentinel.
 */
package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper

import app.ui.compose.wc
import app.ui.compose.x3_2
import app.ui.compose.z3_2

import q1.p3_2

/**
 * Changing inputs arrive through the q1.f1_2 holders, whose .value is read inside invoke, while
 * plain values such as email, token and localEmail stay fixed for this instance.
 */
class AccountScreenContent3(val uiState: u5.x_2?,
    val scrollState: t0.r2_2,
    val emailState: q1.f1_2<String>,
    val screenSize: Helper.ScreenSize,
    val otpState: q1.f1_2<String>,
    val pinState: q1.f1_2<String>,
    val isConfirmEnabled: q1.f1_2<Boolean>,
    val isOtpComplete: q1.f1_2<Boolean>,
    val isLoading: q1.f1_2<Boolean>,
    val isForgetPinMode: q1.f1_2<Boolean>,
    val localEmail: String?,
    val otpText: q1.f1_2<String>,
    val isOtpVisible: q1.f1_2<Boolean>,
    val viewModel: AccountViewModel,
    val email: String,
    val isSubmitEnabled: q1.f1_2<Boolean>,
    val scope: q1.e1_2,
    val token: String,
    val isResendEnabled: q1.f1_2<Boolean>) :
    Function3<w0.s0_2, q1.m_2, Int, Unit> {
    override fun invoke(paddingValues: w0.s0_2, m: q1.m_2, i: Int) {
        var changedFlags = i
        // When bits 0xe of i are clear, the bits for paddingValues are filled from
        // g(paddingValues): 4 if it returns true, 2 if false; a caller that already set those bits
        // keeps them.
        if ((changedFlags and 0xe) == 0) {
            changedFlags = changedFlags or (if ((m as q1.q_2).g(paddingValues)) 4 else 2)
        }
        // Content is built unless the masked flags equal 18 and G() is true, in which case only
        // U() runs; e.g. i = 16 with g(paddingValues) false gives 16 or 2 = 18, and 18 and 0x5b =
        // 18, so G() decides, while i = 0 with g true gives 4, which never matches.
        if ((changedFlags and 0x5b) == 18 && (m as q1.q_2).G()) {
            (m as q1.q_2).U()
        } else {
            // isForgetPinMode is read once and selects the otpPinInput branch; uiState is only
            // consulted when it is false.
            val forgetPinMode = this.isForgetPinMode.value
            val empty = q1.l_2.Q
            if (!forgetPinMode) {
                val composer = m as q1.q_2
                composer.Z(1172884008)
                // A null uiState, or any X other than "FORGET_PIN", falls through to the email
                // input form.
                if (this.uiState?.X == "FORGET_PIN") {
                    composer.Z(1172884096)
                    val horizontalAlignment = c2.b_2.d0
                    val spacing = 16f
                    // The same 16 value sets both the gap in verticalArrangement and the second
                    // argument to o below, so changing spacing moves both.
                    val verticalArrangement = w0.f_2(spacing)
                    val baseModifier = c2.o_2.b
                    val columnModifier = androidx.compose.foundation.a_2.m(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.a_2.l(baseModifier, paddingValues), spacing, 0.0f, 2),
                        this.scrollState)
                    // Column: description, OTP field and the action area below it
                    composer.Z(-483455358)
                    val columnPolicy = w0.t_2.a(verticalArrangement, horizontalAlignment, composer)
                    composer.Z(-1323940314)
                    val columnKeyHash = composer.P
                    val columnLocalMap = composer.p()
                    val nodeConstructor = x2.k_2.b
                    val columnContent = androidx.compose.ui.layout.a_2.i(columnModifier)
                    // hasApplier is computed once and reused for the box; if a_3 is not a q1.d_2,
                    // u7.a_2.i0() runs and a NullPointerException is thrown before any node is
                    // emitted.
                    val hasApplier = composer.a_3 is q1.d_2
                    if (!hasApplier) {
                        u7.a_2.i0()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = x2.k_2.f
                    kotlin.jvm.internal.j_2.J(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = x2.k_2.e
                    kotlin.jvm.internal.j_2.J(composer, columnLocalMap, setLocalMap)
                    val setKeyHash = x2.k_2.i
                    // The key hash is pushed through setKeyHash when O is true or when P() no
                    // longer matches columnKeyHash; otherwise that step is skipped.
                    if (composer.O || composer.P() != columnKeyHash) {
                        q2.a_2.C(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    q2.a_2.D(0, columnContent, q1.l2_2(composer), composer, 2058660585)
                    val columnScope = w0.v_2.a
                    val localEmail = this.localEmail
                    val description: String
                    // With no localEmail the generic otp_email_desc text is used; otherwise
                    // otp_email_local_desc gets localEmail as its single format argument.
                    if (localEmail == null) {
                        composer.Z(6069233)
                        description = y1.g_2.t0(com.lorvaria.banksampah.R.string.otp_email_desc, composer)
                    } else {
                        composer.Z(6069278)
                        description = y1.g_2.u0(com.lorvaria.banksampah.R.string.otp_email_local_desc, arrayOf<Any>(localEmail), composer)
                    }
                    composer.t(false)
                    wc.b(description, androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f), 0L, 0L, null, null, null, 0L, null,
                        p3.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556)
                    val otpValue = this.otpText.value
                    val otpVisible = this.isOtpVisible.value
                    val colorSchemeLocal: p3_2 = z3_2.a
                    val textColor = (composer.m(colorSchemeLocal) as x3_2).o
                    // Both tints come from colour f of the scheme, scaled through i2.u_2.b by 0.1
                    // and 0.05, and are passed as the two i2.u_2 values after the font arguments.
                    val tintStrong = i2.u_2.b((composer.m(colorSchemeLocal) as x3_2).f, 0.1f)
                    val tintWeak = i2.u_2.b((composer.m(colorSchemeLocal) as x3_2).f, 0.05f)
                    // Cell text size scales with the screen: a screenSize.width of 400 passes 20
                    // to y1.g_2.Q.
                    val cellTextSize = y1.g_2.Q(this.screenSize.width / 20)
                    val fontWeight = j3.d0_2.Z
                    val fontFamily = j3.s_2.Q
                    // otpValue and otpVisible are read from otpText and isOtpVisible just above,
                    // so the field follows those holders on each call; the y0.h_2 argument
                    // captures viewModel, email and the otpText holder itself.
                    x.d_2.l(null, otpValue, 6, true, '\u25cf', false, otpVisible, null, false, i2.u_2(textColor), cellTextSize,
                        j3.z_2(0), fontWeight, fontFamily, null, i2.u_2(tintStrong), i2.u_2(tintWeak), null, null, null,
                        y0.h_2(this.viewModel, this.email, this.otpText, 6), composer, 28032, 384, 0, 934305)
                    // Box holding the two animated variants of the action area
                    val boxAlignment = c2.b_2.U
                    val boxModifier = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                    composer.Z(733328855)
                    val boxPolicy = w0.n_2.c(boxAlignment, false, composer)
                    composer.Z(-1323940314)
                    val boxKeyHash = composer.P
                    val boxLocalMap = composer.p()
                    val boxContent = androidx.compose.ui.layout.a_2.i(boxModifier)
                    // The box relies on the hasApplier result from the column check instead of
                    // testing a_3 again.
                    if (!hasApplier) {
                        u7.a_2.i0()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    kotlin.jvm.internal.j_2.J(composer, boxPolicy, setMeasurePolicy)
                    kotlin.jvm.internal.j_2.J(composer, boxLocalMap, setLocalMap)
                    if (composer.O || composer.P() != boxKeyHash) {
                        q2.a_2.C(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    q2.a_2.D(0, boxContent, q1.l2_2(composer), composer, 2058660585)
                    // The two calls receive opposite booleans: while isSubmitEnabled is false the
                    // first call, carrying r0.l_2 over viewModel, email, isSubmitEnabled and
                    // scope, gets true; once it is true the second, carrying r0.h_2 with token,
                    // gets true instead.
                    a0.f_2.b(columnScope, !this.isSubmitEnabled.value, null, null, null, null,
                        y1.g_2.s(composer, 2144287942, r0.l_2(this.viewModel, this.email, this.isSubmitEnabled, this.scope, 4)),
                        composer, 1572870, 30)
                    a0.f_2.b(columnScope, this.isSubmitEnabled.value, null, null, null, null,
                        y1.g_2.s(composer, -1468248195, r0.h_2(8, this.token)), composer, 1572870, 30)
                    q2.a_2.J(composer, false, true, false, false)
                    q2.a_2.J(composer, false, true, false, false)
                    composer.t(false)
                } else {
                    composer.Z(1172887501)
                    val emailState = this.emailState
                    val emailValue = emailState.value
                    // The email setter from y2.z0_2 is built only when g(emailState) is true or
                    // P() returns the empty sentinel, then stored with k0; otherwise the stored
                    // lambda is reused, so emailInput keeps receiving the same instance for the
                    // same holder.
                    composer.Z(1157296644)
                    val changed = composer.g(emailState)
                    var rememberedValue = composer.P()
                    if (changed || rememberedValue === empty) {
                        rememberedValue = y2.z0_2(emailState, 1)
                        composer.k0(rememberedValue)
                    }
                    composer.t(false)
                    // Only bits 0xe of changedFlags are forwarded, the ones set for paddingValues
                    // at the top of invoke.
                    AccountForms.emailInput(paddingValues, this.scrollState, emailValue, rememberedValue as (String) -> Unit,
                        this.isResendEnabled.value, t0.t0_2(this.viewModel, 19, emailState), composer, changedFlags and 0xe)
                    composer.t(false)
                }
                composer.t(false)
            } else {
                // In forget-PIN mode the setters for otpState, pinState, isConfirmEnabled,
                // isOtpComplete and isLoading follow the same store-and-reuse pattern as the email
                // branch, each a y2.z0_2 with its own second argument, 2 through 6.
                val composer = m as q1.q_2
                composer.Z(1172887912)
                val otpState = this.otpState
                val value2 = otpState.value
                val pinState = this.pinState
                val value3 = pinState.value
                composer.Z(1157296644)
                val changed2 = composer.g(otpState)
                var rememberedValue2 = composer.P()
                if (changed2 || rememberedValue2 === empty) {
                    rememberedValue2 = y2.z0_2(otpState, 2)
                    composer.k0(rememberedValue2)
                }
                composer.t(false)
                val function1 = rememberedValue2 as (String) -> Unit
                composer.Z(1157296644)
                val changed3 = composer.g(pinState)
                var rememberedValue3 = composer.P()
                if (changed3 || rememberedValue3 === empty) {
                    rememberedValue3 = y2.z0_2(pinState, 3)
                    composer.k0(rememberedValue3)
                }
                composer.t(false)
                val function12 = rememberedValue3 as (String) -> Unit
                val booleanValue = this.isOtpComplete.value
                val booleanValue2 = this.isConfirmEnabled.value
                composer.Z(1157296644)
                val changed4 = composer.g(this.isConfirmEnabled)
                var rememberedValue4 = composer.P()
                if (changed4 || rememberedValue4 === empty) {
                    rememberedValue4 = y2.z0_2(this.isConfirmEnabled, 4)
                    composer.k0(rememberedValue4)
                }
                composer.t(false)
                val function13 = rememberedValue4 as (Boolean) -> Unit
                composer.Z(1157296644)
                val changed5 = composer.g(this.isOtpComplete)
                var rememberedValue5 = composer.P()
                if (changed5 || rememberedValue5 === empty) {
                    rememberedValue5 = y2.z0_2(this.isOtpComplete, 5)
                    composer.k0(rememberedValue5)
                }
                composer.t(false)
                val function14 = rememberedValue5 as (Boolean) -> Unit
                val booleanValue3 = this.isLoading.value
                composer.Z(1157296644)
                val changed6 = composer.g(this.isLoading)
                var rememberedValue6 = composer.P()
                if (changed6 || rememberedValue6 === empty) {
                    rememberedValue6 = y2.z0_2(this.isLoading, 6)
                    composer.k0(rememberedValue6)
                }
                composer.t(false)
                // Current values are read before the call, so otpPinInput gets a snapshot plus
                // setters, while the s0.o0_2 lambda captures the otpState and pinState holders
                // themselves along with viewModel and email.
                AccountForms.otpPinInput(paddingValues,
                    this.scrollState,
                    this.screenSize,
                    value2,
                    value3,
                    function1,
                    function12,
                    booleanValue,
                    booleanValue2,
                    function13,
                    function14,
                    booleanValue3,
                    rememberedValue6 as (Boolean) -> Unit,
                    s0.o0_2(this.viewModel,
                        this.email,
                        this.otpState,
                        this.pinState,
                        5),
                    composer,
                    changedFlags and 0xe,
                    0)
                composer.t(false)
            }
        }
    }
}
