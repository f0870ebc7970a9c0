/*
 * Chooses the Material 3 colour scheme and wraps the content in it. When dynamic colour is
 * requested on Android 12 (API 31, S) or later, it uses the platform's wallpaper-based scheme.
 * Otherwise it uses a fixed light or dark scheme built from two greens.
 */
package app.theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * The two greens swap roles: the dark scheme uses the lighter one as primary, and the light scheme
 * uses the darker one.
 */
private val Green = Color(0xFF2E7D32)
private val LightGreen = Color(0xFF81C784)

/** The app theme: light or dark, with the platform's dynamic colours from API 31 when asked. */
@Composable
fun BankSampahTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    val colorScheme = when {
        // Below API 31 the dynamic scheme functions do not exist, so the flag is ignored and the
        // fixed schemes apply.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> darkColorScheme(primary = LightGreen, secondary = Green)
        else -> lightColorScheme(primary = Green, secondary = LightGreen)
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
