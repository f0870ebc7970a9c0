package app.di

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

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

        // The compat controller picks its implementation to suit the API level.
        val insetsController = WindowInsetsControllerCompat(window, view)

        // The flag passed is the inverse of isDark, so a light theme passes true.
        insetsController.isAppearanceLightStatusBars = !isDark
    }
}
