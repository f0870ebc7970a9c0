package com.lorvaria.banksampah.utility

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/**
 * The placeholder look of rows still loading (loadingPlaceholder, the send-asoy and industry
 * lists). Written from its callers, which only chain it: the rows are drawn faded. It does not
 * animate, so screens that show it still become idle.
 */
fun Modifier.shimmerEffect(): Modifier = this.alpha(0.3f)
