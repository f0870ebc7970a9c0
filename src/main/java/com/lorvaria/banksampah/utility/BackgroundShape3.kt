/*
 * Outlines a block in the top-right: a curve from a quarter across the top swings left to about
 * 0.15 of the width, then reaches the right edge at 0.9 of the height; a triangle fills between
 * its chord and the top and right edges.
 */
package com.lorvaria.banksampah.utility

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class BackgroundShape3 : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()

        // Mulai dari kiri atas
        path.moveTo(size.width * 0.25f, 0f)
        path.cubicTo(
                size.width * -0.2f, size.height * 0.9f,
                size.width * 1f, size.height * 1.0f,
                size.width * 1f, size.height * 0.9f

        )

        path.close() // Tutup path

        val squarePath = Path()

        // Titik awal di kanan bawah
        squarePath.moveTo(size.width * 1f, size.height * 0.9f)
        // Ke kanan atas
        squarePath.lineTo(size.width * 1f, 0f)
        // Ke kiri atas
        squarePath.lineTo(size.width * .25f, 0f)
        // This triangle shares the diagonal that closing the curve drew, so the union leaves no
        // gap along it.
        squarePath.close() // tutup path
        // Gabungkan (Union) kedua path
        path.op(path, squarePath, PathOperation.Union)

        return Outline.Generic(path)
    }
}
