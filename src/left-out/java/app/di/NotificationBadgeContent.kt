/*
 * Draws a notification icon. The vector is built once from path commands, stored in u7.a_2.U and
 * reused on later calls. It is then passed to r7_2.b with a localized description and with
 * EmptyAction.ON_NOTIFICATION_CLICK, a click handler whose invoke does nothing. INSTANCE is the
 * one shared instance.
 */
package app.di

import com.lorvaria.banksampah.R
import i2.v0_2
import m2.h0_2
import app.ui.compose.r7_2

class NotificationBadgeContent(arity: Int) :
    (w0.r_2, q1.m_2, Int) -> Unit {

    override fun invoke(
        scope: w0.r_2,
        composer: q1.m_2,
        changed: Int
    ) {

        // Drawing happens unless changed masked with 0x51 equals 16 and G() returns true; in that
        // case only U() runs. Changed 16 with G() returning false still draws.
        if ((changed and 0x51) != 16 || !(composer as q1.q_2).G()) {
            // ikon notifikasi dibuat sekali lalu disimpan untuk dipakai ulang
            val largeIcon =
                u7.a_2.U ?: run {
                    val builder = m2.e_2(
                        "Filled.Notifications",
                        24.0f,
                        24.0f,
                        24.0f,
                        24.0f,
                        0L,
                        0,
                        false,
                        96
                    )
                    val defaultFill = h0_2.a
                    val fill = v0_2(i2.u_2.b)

                    // The path commands run in order and the j() calls split the outline into two
                    // parts. Reordering the calls changes the shape.
                    val pathNodes = i2.s_2(1).apply {
                        A(12.0f, 22.0f)
                        q(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        x(-4.0f)
                        q(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        j()

                        A(18.0f, 16.0f)
                        I(-5.0f)
                        q(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
                        y(13.5f, 4.0f)
                        q(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                        F(-1.5f, 0.67f, -1.5f, 1.5f)
                        I(0.68f)
                        p(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
                        I(5.0f)
                        z(-2.0f, 2.0f)
                        I(1.0f)
                        x(16.0f)
                        I(-1.0f)
                        z(-2.0f, -2.0f)
                        j()
                    }

                    m2.e_2.a(
                        builder,
                        pathNodes.a as ArrayList<*>,
                        fill
                    )

                    // The result is stored in u7.a_2.U before it is returned. The elvis above
                    // therefore finds it on every later call, and the path is not rebuilt.
                    builder.b().also {
                        u7.a_2.U = it
                    }
                }

            // The description comes from the notification string resource and is read through the
            // composer on each call.
            val desc = y1.g_2.t0(R.string.notification, composer)

            val warnTint = d7.a_2.a

            r7_2.b(
                largeIcon,
                desc,
                androidx.compose.foundation.a_2.j(
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.a_2.m(c2.o_2.b, 4f),
                        c1.f_2.a
                    ),
                    EmptyAction.ON_NOTIFICATION_CLICK,
                ),
                warnTint,
                composer,
                3072,
                0,
            )
        } else {
            (composer as q1.q_2).U()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = NotificationBadgeContent(3)
    }
}
