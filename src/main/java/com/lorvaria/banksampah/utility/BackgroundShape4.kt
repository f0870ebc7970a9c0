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

class BackgroundShape4 : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val width = size.width
        val height = size.height

        val path = Path()
        // Titik awal di tengah
        path.moveTo(width * 0.5f, height * 0.5f)

        // Menggambar setengah lingkaran ke kanan
        // Arc angles run clockwise from 3 o'clock. Start 90 with sweep -180 traces the right half
        // from bottom-centre to top-centre, and false joins that start to the centre point by a
        // line.
        path.arcTo(Rect(0f, 0f, width, height), 90f, -180f, false)

        // Geser path ke kiri setengah lebar
        path.translate(Offset(width * -0.5f, 0f))

        // Menutup path (membuat garis lurus lagi)
        path.close()

        return Outline.Generic(path)
    }
}
