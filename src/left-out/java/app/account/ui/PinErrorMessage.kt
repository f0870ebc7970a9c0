/*
 * Draws the text of a PIN error. When the error state's string passes rb.j_2.X0 against "422", the
 * incorrect_pin resource is shown. Otherwise it shows the stored PinResponse's message, or
 * login_failed_message when there is none. Both variants run the same steps and differ only in the
 * integer keys passed to Z, so invoke just forwards the composer and changed flags to
 * invokeContent.
 */
package app.account.ui

import com.lorvaria.banksampah.data.api.response.PinResponse
import com.lorvaria.banksampah.R

import app.ui.compose.wc

class PinErrorMessage(
    @JvmField val errorState: q1.f1_2,
    @JvmField val pinResponseState: q1.f1_2,
    @JvmField val variant: Int
) : ib.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = wa.m_2.a
        when (variant) {
            0 -> {
                invokeContent(p1 as q1.m_2, (p2 as Number).toInt())
                return unit
            }
            else -> {
                invokeContent(p1 as q1.m_2, (p2 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * The changed flags come from the caller; the early return below applies only when they give 2
     * under mask 0xb and G() returns true.
     */
    fun invokeContent(m: q1.m_2, changed: Int) {
        val responseState = pinResponseState
        var message: String? = null
        val error = errorState
        when (variant) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = m as q1.q_2
                    if (skipComposer.G()) {
                        skipComposer.U()
                        return
                    }
                }
                // A null error string goes straight to the fallback branch without calling X0.
                val value = error.value as String?
                val composer: q1.q_2
                // A "422" error means the entered PIN was rejected
                if (value != null && rb.j_2.X0(value, "422", false)) {
                    composer = m as q1.q_2
                    composer.Z(1172880169)
                    wc.b(
                        y1.g_2.t0(R.string.incorrect_pin, composer), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                } else {
                    composer = m as q1.q_2
                    composer.Z(1172880282)
                    // The response state must hold a PinResponse or null; anything else fails this
                    // cast.
                    val pinResp = responseState.value as PinResponse?
                    if (pinResp != null) {
                        message = pinResp.getMessage()
                    }
                    composer.Z(1172880357)
                    // Example: no PinResponse, or one whose getMessage returns null, gives the
                    // login_failed_message string; a non-null message is shown as it is.
                    val text = message ?: y1.g_2.t0(R.string.login_failed_message, composer)
                    // Every Z call has one matching t(false): this one closes the Z just above,
                    // and the t(false) after the if closes the branch's first Z in both branches.
                    composer.t(false)
                    wc.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
                composer.t(false)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = m as q1.q_2
                    if (skipComposer.G()) {
                        skipComposer.U()
                        return
                    }
                }
                val value = error.value as String?
                val composer: q1.q_2
                // Same test and output as variant 0; only the Z keys below differ.
                if (value != null && rb.j_2.X0(value, "422", false)) {
                    composer = m as q1.q_2
                    composer.Z(1250240810)
                    wc.b(
                        y1.g_2.t0(R.string.incorrect_pin, composer), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                } else {
                    composer = m as q1.q_2
                    composer.Z(1250240915)
                    val pinResp = responseState.value as PinResponse?
                    if (pinResp != null) {
                        message = pinResp.getMessage()
                    }
                    composer.Z(1250240982)
                    val text = message ?: y1.g_2.t0(R.string.login_failed_message, composer)
                    composer.t(false)
                    wc.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
                composer.t(false)
                return
            }
        }
    }
}
