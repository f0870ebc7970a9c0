/*
 * Draws two background layers for the three main routes, then always places AppNavHost and passes
 * it the holder, the padding and both flags.
 */
package app.di

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import app.navigation.AppNavHost
import com.lorvaria.banksampah.utility.BackgroundShape1
import com.lorvaria.banksampah.utility.BackgroundShape7
import com.lorvaria.banksampah.utility.Helper

/**
 * Source form of the scaffold content: on HOME, SETTING and PROFILE two shaped layers are drawn
 * behind the screen, then the NavHost inside the scaffold's padding.
 */
@Composable
fun NavigationBackgroundContent(
    transport: NavDestination?,
    navHolder: NavHostController,
    isUserLogin: Boolean,
    showSystemBars: Boolean,
    paddingValues: PaddingValues,
) {
    // longSide is used only to set how far down the second layer starts.
    val size = Helper.screenSize()
    // sisi layar yang mengikuti orientasi (tinggi saat portrait, lebar saat landscape)
    val longSide =
        if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) size.height else size.width
    val key_ = transport?.route
    if (key_ == "SETTING" || key_ == "HOME" || key_ == "PROFILE") {
        val elevation = 16.dp
        // shadow is applied before clip, so the 16 dp shadow is not cut away by the clip that
        // follows it.
        Box(
            Modifier
                .size(size.width.dp)
                .shadow(elevation, BackgroundShape7())
                .clip(BackgroundShape7())
                .background(MaterialTheme.colorScheme.primaryContainer)
        )
        // The top padding is longSide / 8, so a portrait height of 800 starts this layer 100 dp
        // down. It is emitted after the first Box.
        Box(
            Modifier
                .padding(top = (longSide / 8).dp)
                .size(size.width.dp, size.height.dp)
                .shadow(elevation, BackgroundShape1())
                .clip(BackgroundShape1())
                .background(MaterialTheme.colorScheme.primary)
        )
    }
    // Reached for every route, including a null destination, so the NavHost is shown even when the
    // background layers are not drawn.
    AppNavHost(navHolder, paddingValues, isUserLogin, showSystemBars)
}
