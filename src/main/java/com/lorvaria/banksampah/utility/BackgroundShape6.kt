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

class BackgroundShape6 : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // Path pertama: Setengah lingkaran kiri
        val leftPath = Path()

        // This is the centre of the left box, which spans 0 to 0.8w, so the half's flat edge sits
        // at 0.4w.
        leftPath.moveTo(size.width*0.4f, size.height*0.5f) // Pindah ke 40% dari lebar
        leftPath.arcTo(Rect(0f, 0f, size.width*0.8f, size.height), 270f, -180f, false)
        leftPath.translate(Offset(0f, 0f))
        leftPath.close()

        // Path kedua: Setengah lingkaran kanan, diputar 180 derajat
        val rightPath = Path()

        rightPath.moveTo(size.width*0.6f, size.height*0.5f) // Pindah ke kanan dari tengah
        // This box is centred on 0.6w. Start 90 with sweep -180 gives the right half, with its
        // flat edge at 0.6w.
        rightPath.arcTo(Rect(size.width*0.2f, 0f, size.width, size.height), 90f, -180f, false)
        rightPath.translate(Offset(size.width*0f, 0f))
        rightPath.close()

        // Persegi panjang di tengah
        val centerRectPath = Path()
        // This full-height strip joins the flat edges at 0.4w and 0.6w; width 200 gives 80 to 120.
        centerRectPath.addRect(Rect(size.width * 0.4f, 0f, size.width * 0.6f, size.height))
        centerRectPath.close()

        // Gabungkan semua path menggunakan operasi Union
        leftPath.op(leftPath, rightPath, PathOperation.Union)

        // leftPath is both the operand and the target of both unions.
        leftPath.op(leftPath, centerRectPath, PathOperation.Union)

        return Outline.Generic(leftPath)
    }
}
