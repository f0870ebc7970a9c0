/*
 * Draws the scaffold content. For the SETTING, HOME and PROFILE routes it first lays down two
 * shaped, shadowed layers sized from the screen. For every route it then passes the holder, the
 * padding and both flags to z0_2.e. The changed flags are widened with the padding's status before
 * the skip check, then shifted into the flags given to z0_2.e.
 */
package app.di

import android.content.res.Configuration
import androidx.lifecycle.z0_2
import com.lorvaria.banksampah.utility.BackgroundShape1
import com.lorvaria.banksampah.utility.BackgroundShape7
import com.lorvaria.banksampah.utility.Helper
import app.ui.compose.x3_2
import app.ui.compose.z3_2
import u5.c0_2
import u5.x_2
import app.data.session.s0_2
import y2.b1_2

class NavigationBackgroundContent(
    val transport: x_2?,
    val navHolder: c0_2,
    val isDark: Boolean,
    val showNav: Boolean
) : (s0_2, q1.m_2, Int) -> Unit {
    override fun invoke(paddingValues: s0_2, composer: q1.m_2, changed: Int) {
        var changedFlags = changed
        // When the low bits 0xe are empty, they are filled from g(paddingValues): 4 when it
        // returns true and 2 otherwise, so changed 0 becomes 4 or 2.
        if ((changedFlags and 0xe) == 0) {
            changedFlags = changedFlags or if ((composer as q1.q_2).g(paddingValues)) 4 else 2
        }
        // Under the mask 0x5b, a value of 18 together with G() returning true skips all drawing
        // through U().
        if ((changedFlags and 0x5b) == 18 && (composer as q1.q_2).G()) {
            (composer as q1.q_2).U()
        } else {
            val size = Helper.screenSize(composer, 6)
            val localConfiguration = b1_2.a
            val composerImpl = composer as q1.q_2
            // sisi layar yang mengikuti orientasi (tinggi saat portrait, lebar saat landscape)
            val longSide =
                if ((composerImpl.m(localConfiguration) as Configuration).orientation == 1) size.height else size.width
            val key_ = transport?.X
            composerImpl.Z(1684057534)
            if (key_ == "SETTING" || key_ == "HOME" || key_ == "PROFILE") {
                val modifier = c2.o_2.b
                // The first layer is sized from the screen width and takes the colour in field e.
                val widthModifier = androidx.compose.foundation.layout.d_2.n(modifier, size.width.toFloat())
                val elevation = 16f
                val shaped = androidx.compose.ui.draw.a_2.b(
                    androidx.compose.ui.draw.a_2.i(widthModifier, elevation, BackgroundShape7(), false, 28),
                    BackgroundShape7()
                )
                val localColorScheme = z3_2.a
                val topColor = (composerImpl.m(localColorScheme) as x3_2).e
                val rectangle = i2.o0_2.a

                w0.n_2.a(
                    androidx.compose.foundation.a_2.e(shaped, topColor, rectangle),
                    composerImpl,
                    0
                )

                // The second layer starts longSide / 8 from the top, so a portrait height of 800
                // places it at 100. It is sized to the full width and height and takes colour
                // field c.
                w0.n_2.a(
                    androidx.compose.foundation.a_2.e(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.ui.draw.a_2.i(
                                androidx.compose.foundation.layout.d_2.o(
                                    androidx.compose.foundation.layout.a_2.q(
                                        modifier,
                                        0.0f,
                                        longSide.toFloat() / 8,
                                        0.0f,
                                        0.0f,
                                        13
                                    ),
                                    size.width.toFloat(),
                                    size.height.toFloat()
                                ),
                                elevation,
                                BackgroundShape1(),
                                false,
                                28
                            ),
                            BackgroundShape1()
                        ),
                        (composerImpl.m(localColorScheme) as x3_2).c,
                        rectangle
                    ),
                    composerImpl,
                    0
                )
            }
            // This t(false) runs for every route and closes the Z opened before the route check.
            composerImpl.t(false)
            // The flags passed are 8 combined with the changed flags shifted left by 3 and masked
            // with 0x70. For example, changedFlags 4 gives 8 or 32, which is 40.
            z0_2.e(
                navHolder,
                paddingValues,
                isDark,
                showNav,
                composerImpl,
                8 or ((changedFlags shl 3) and 0x70)
            )

        }
    }
}
