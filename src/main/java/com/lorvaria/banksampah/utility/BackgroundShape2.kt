package com.lorvaria.banksampah.utility

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class BackgroundShape2 : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // At 200 by 100 the first path starts at (180, 0) and ends at (0, 90).
        val width = size.width
        val height = size.height

        val originalPath = Path()
        // Titik awal di kanan atas, sedikit ke kiri
        originalPath.moveTo(width * 0.9f, 0f)
        originalPath.cubicTo(
                width * 1.0f, height * 0.5f, // Control point untuk sisi kanan atas
                width * 1.0f, height * 1f, // Control point untuk sisi kanan bawah
                0f, height * 0.9f  // Titik akhir di kiri bawah, sedikit ke atas
        )
        originalPath.close() // Menutup path

        // This triangle's corners (0, 0.9h) and (0.9w, 0) equal the first path's end and start, so
        // the union fills the top-left corner without a gap. Change those fractions in both paths
        // together.
        val squarePath = Path()
        // Titik sudut kiri bawah kotak
        squarePath.moveTo(0f, height*0.9f)
        // Ke kiri atas kotak
        squarePath.lineTo(0f, 0f)
        // Ke kanan atas kotak
        squarePath.lineTo(width*0.9f, 0f)
        squarePath.close() // Menutup path kotak

        // Gabungkan (Union) path asli dengan path kotak
        originalPath.op(originalPath, squarePath, PathOperation.Union) // PathOperation.Union = 2


        return Outline.Generic(originalPath)
    }
}
