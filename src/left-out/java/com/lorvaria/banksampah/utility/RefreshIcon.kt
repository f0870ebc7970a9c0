/*
 * Draws a 24 dp refresh icon in the theme's onSurface colour, rotated by the number of degrees
 * held in rotateAnimation.
 */
package com.lorvaria.banksampah.utility

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp

/**
 * Draws the refresh icon, rotated by the current animation value.
 */
internal class RefreshIcon(private val rotateAnimation: State<Float>) {
    @Composable
    operator fun invoke() {
        // Reading the state here ties the icon to the animation: each new value recomposes it, so
        // a value climbing from 0 to 360 spins the icon one full turn.
        Icon(
            imageVector = Icons.Default.Refresh,
            contentDescription = "refresh icon",
            modifier = Modifier
                .size(24.dp)
                .rotate(rotateAnimation.value),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
