package com.lorvaria.banksampah.utility

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class BackgroundShape5 : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // At width 200 the shift applied below is 140.
        val width = size.width
        val height = size.height

        val path = Path()
        // Titik awal di tengah
        path.moveTo(width * 0.5f, height * 0.5f)

        // Menggambar setengah lingkaran ke kiri
        // Start 270 with sweep -180 runs from top-centre through the left edge to bottom-centre,
        // which gives the left half.
        path.arcTo(Rect(0f, 0f, width, height), 270f, -180f, false)

        // Geser path ke kanan
        path.translate(Offset(width * 0.7f, 0f))

        path.close()

        return Outline.Generic(path)
    }
}
