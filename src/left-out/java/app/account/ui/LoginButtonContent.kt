/*
 * Draws the content of a login button from the shared request state, and rereads
 * requestState.value on each call. While the state is LOADING it calls w9_2.a with a value read
 * through composer.m(z3_2.a). Otherwise it passes the uppercased login text to wc.b.
 */
package app.account.ui

import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.utility.Helper
import app.ui.compose.w9_2
import app.ui.compose.wc
import app.ui.compose.x3_2
import app.ui.compose.z3_2
import q1.f1_2
import q1.m_2
import q1.q_2
import app.data.session.a1_2
import y1.g_2
import java.util.Locale

class LoginButtonContent(
    private val requestState: f1_2<Helper.ApiRequestState>
) : Function3<a1_2, m_2, Int, Unit> {
    override fun invoke(scope: a1_2, composer: m_2, changed: Int) {
        val composer = composer as q_2
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.G()) {
            composer.U()
        } else if (requestState.value == Helper.ApiRequestState.LOADING) {
            // Each branch brackets its calls between Z, called with a different constant per
            // branch, and a closing t(false).
            composer.Z(-14211943)
            w9_2.a(null, (composer.m(z3_2.a) as x3_2).b, 0.0f, 0L, 0, composer, 0, 29)
            composer.t(false)
        } else {
            composer.Z(-14211827)
            // Locale.ROOT makes the uppercasing independent of the device language, so letters
            // such as i never turn into locale-specific capitals.
            val label = g_2.t0(R.string.login, composer).toUpperCase(Locale.ROOT)
            wc.b(
                label,
                androidx.compose.foundation.layout.a_2.m(c2.o_2.b, 8f),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                48,
                0,
                131068
            )
            composer.t(false)
        }
    }
}
