/*
 * Builds the root screen. It picks the status and navigation bar colours, registers
 * SystemBarsColorEffect to write them onto the window, obtains a navigation holder and reads the
 * current destination's route. It chooses one of two scroll states by that route. A value read
 * from the scroll state decides showSystemBars, which is passed, together with the holder and the
 * destination, to the lambdas given to ga_2.b.
 */
package app.di

import android.content.Context
import android.view.View
import androidx.lifecycle.z0_2
import java.util.Arrays
import app.ui.compose.e1_2
import app.ui.compose.ga_2
import app.ui.compose.ge
import app.ui.compose.m6_2
import app.ui.compose.w6_2
import app.ui.compose.x3_2
import app.ui.compose.z3_2
import lambdas.n2_2
import u0.w0_2
import u5.c0_2
import u5.q0_2
import y2.b1_2

class MainScaffold(
    val darkTheme: Boolean,
    val showNav: Boolean
) : (q1.m_2, Int) -> Unit {

    override fun invoke(composer: q1.m_2, changed: Int) {

        // When changed masked with 11 equals 2 and G() is true, U() is called and the whole body
        // is skipped.
        if ((changed and 11) == 2 && (composer as q1.q_2).G()) {
            (composer as q1.q_2).U()
            return
        }

        val localColorScheme = z3_2.a

        val composerImpl = composer as q1.q_2

        val statusInt = androidx.compose.ui.graphics.a_2.u((composerImpl.m(localColorScheme) as x3_2).c)

        // Both colours become Int values because SystemBarsColorEffect writes plain ints to the
        // window. navInt takes one of two fixed colours, chosen by darkTheme.
        val navInt = androidx.compose.ui.graphics.a_2.u(
            if (darkTheme) i2.u_2.b else i2.u_2.e
        )

        val view = composerImpl.m(b1_2.f) as View

        composerImpl.Z(-1791279069)
        // In edit mode the effect is not registered, so the window colours are left untouched. The
        // Z/t(false) pair around this check still runs in both cases.
        if (!view.isInEditMode) {
            q1.r_2.f(
                SystemBarsColorEffect(view, statusInt, navInt, darkTheme),
                composerImpl
            )
        }
        composerImpl.t(false)

        val navigators = emptyArray<q0_2>()
        composerImpl.Z(-312215566)
        val context = composerImpl.m(b1_2.b) as Context

        val inputs = Arrays.copyOf(navigators, 0)
        val saveState = v5.o_2.Q
        val restoreState = v5.p_2(context, 0)
        val defaultSaver = z1.r_2.a
        val navControllerHolder = x.d_2.e0(
            inputs,
            z1.q_2(saveState, restoreState),
            null,
            v5.q_2(context, 0),
            composerImpl,
            4
        ) as c0_2

        composerImpl.t(false)

        // The entry is nullable. Before any destination is current, transport and route are null,
        // and the route check below falls to the else branch.
        val currentBackStackEntry =
            z0_2.C(navControllerHolder, composerImpl).value as u5.l_2?

        val transport = currentBackStackEntry?.R
        val route = transport?.X

        val scrollState: w6_2 = when {

            // Only these three routes use m6_2.f. Each branch ends every Z it opens with t(false),
            // two of each in the else branch, so the calls stay paired whichever route is current.
            route == "SETTING" ||
                    route == "HOME" ||
                    route == "PROFILE" -> {

                composerImpl.Z(-1791278149)

                m6_2.f(composerImpl)
                    .also { composerImpl.t(false) }
            }

            else -> {

                composerImpl.Z(-1791278074)
                composerImpl.Z(286497075)

                val floatDecay = e1_2.e(composerImpl)

                w6_2(floatDecay, ge.Q)
                    .also { composerImpl.t(false) }
                    .also { composerImpl.t(false) }
            }
        }

        // A value of 0.25 or less gives true; for example, 0.2 gives true and 0.3 gives false. The
        // flag feeds both the bottom lambda and the content.
        val showSystemBars = scrollState.b.a() <= 0.25

        // This class's showNav goes into NavigationBackgroundContent's isDark slot, and
        // showSystemBars goes into its showNav slot, so renaming either side needs care.
        ga_2.b(
            androidx.compose.ui.input.nestedscroll.a_2.a(c2.o_2.b, scrollState.a(), null),

            y1.g_2.s(
                composerImpl,
                764794207,
                w0_2(
                    transport,
                    13,
                    scrollState
                )
            ),

            y1.g_2.s(
                composerImpl,
                1914626494,
                n2_2(
                    navControllerHolder,
                    transport,
                    showSystemBars,
                    4
                )
            ),

            null,
            null,
            0,
            0L,
            0L,
            null,

            y1.g_2.s(
                composerImpl,
                292331700,
                NavigationBackgroundContent(
                    transport,
                    navControllerHolder,
                    this.showNav,
                    showSystemBars
                )
            ),

            composerImpl,
            805306800,
            504
        )
    }

}
