/*
 * Draws a 24 dp rounded down-arrow in the theme's onSurface colour, turned by the number of
 * degrees held in rotateAnimation.
 */
package com.lorvaria.banksampah.utility

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp

/**
 * Draws the KeyboardArrowDown icon, rotated by the current animation value.
 */
internal class ExpandArrowIcon(private val rotateAnimation: State<Float>) {
    @Composable
    operator fun invoke() {
        // The state's value is read during composition, so each new animation value recomposes the
        // icon and updates its rotation; for example, 180 turns the arrow to point up.
        Icon(
            imageVector = Icons.Rounded.KeyboardArrowDown,
            contentDescription = "expand arrow",
            modifier = Modifier
                .size(24.dp)
                .rotate(rotateAnimation.value),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
