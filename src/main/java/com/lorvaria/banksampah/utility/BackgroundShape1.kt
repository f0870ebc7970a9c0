/*
 * Outlines a lobe hanging from the left edge: a cubic curve runs from the top-left to the
 * bottom-left corner and bulges right, reaching about 0.47 of the width near mid-height.
 */
package com.lorvaria.banksampah.utility

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class BackgroundShape1 : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()

        // Mulai dari kiri atas
        path.moveTo(0f, 0f)

        // Kurva ke kiri bawah
        path.cubicTo(
                size.width * 0.1f, size.height * 0.4f,
                size.width * 1.0f, size.height * 0.4f,
                0f, size.height
        )

        // Closing adds the straight left edge back to the top-left corner.
        path.close() // Tutup path

        return Outline.Generic(path)
    }
}
