package com.lorvaria.banksampah.utility

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class BackgroundShape7 : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // At 200 by 100 the first path runs from (0, 20) to (180, 0).
        val path = Path()

        // Mulai dari kiri atas
        path.moveTo(0f, size.height * 0.2f)

        // Kurva ke kanan atas
        path.cubicTo(
                size.width * 0.6f, size.height * 0.9f,
                size.width * 1.0f, size.height * 0.3f,
                size.width * 0.9f, 0f
        )

        path.close() // Tutup path

        // The triangle starts at the first path's end (0.9w, 0) and ends at its start (0, 0.2h),
        // so the union fills the top-left corner. Keep these points matching.
        val squarePath = Path()

        // Titik awal di kanan atas
        squarePath.moveTo(size.width * 0.9f, 0f)
        // Ke kiri atas
        squarePath.lineTo(0f, 0f)
        // Turun sedikit di sisi kiri
        squarePath.lineTo(0f, size.height * 0.2f)
        squarePath.close() // tutup path
        // Gabungkan (Union) kedua path
        path.op(path, squarePath, PathOperation.Union)

        return Outline.Generic(path)
    }
}
