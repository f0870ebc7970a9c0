package app.di

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import o4.d2_2
import o4.e2_2
import o4.f2_2
import o4.g2_2

class SystemBarsColorEffect(
    val view: View,
    val statusBarColor: Int,
    val navigationBarColor: Int,
    val isDark: Boolean
) : () -> Unit {

    override fun invoke() {
        // This cast throws ClassCastException when the view's context is not an Activity.
        val activity = view.context as Activity
        val window: Window = activity.window

        // Set warna system bars
        window.statusBarColor = statusBarColor
        window.navigationBarColor = navigationBarColor

        val viewWrapper = i2.s_2(view, 7)

        // implementasi controller dipilih sesuai versi API
        val sdk = Build.VERSION.SDK_INT
        // Window.getInsetsController exists only from API 30, so that call has to stay inside the
        // first branch.
        val insetsController: p3.r_2 =
            if (sdk >= 30) {
                g2_2(window.insetsController, viewWrapper).also {
                    it.d = window
                }
            } else if (sdk >= 26) {
                f2_2(window, viewWrapper)
            } else if (sdk >= 23) {
                e2_2(window, viewWrapper)
            } else {
                d2_2(window, viewWrapper)
            }

        // The flag passed is the inverse of isDark, so a light theme passes true.
        insetsController.i(!isDark)
    }
}
