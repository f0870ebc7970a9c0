package com.lorvaria.banksampah.utility;

import android.graphics.RectF;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundShape2 extends JavaShape {
    public static final int $stable = 0;

    @Override
    public Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");

        // At 200 by 100 the first path starts at (180, 0) and ends at (0, 90).
        float width = JavaShape.width(size);
        float height = JavaShape.height(size);

        AndroidPath originalPath = (AndroidPath) AndroidPath_androidKt.Path();
        // Titik awal di kanan atas, sedikit ke kiri
        originalPath.moveTo(width * 0.9f, 0f);
        originalPath.cubicTo(
                width * 1.0f, height * 0.5f, // Control point untuk sisi kanan atas
                width * 1.0f, height * 1f, // Control point untuk sisi kanan bawah
                0f, height * 0.9f  // Titik akhir di kiri bawah, sedikit ke atas
        );
        originalPath.close(); // Menutup path

        // This triangle's corners (0, 0.9h) and (0.9w, 0) equal the first path's end and start, so
        // the union fills the top-left corner without a gap. Change those fractions in both paths
        // together.
        AndroidPath squarePath = (AndroidPath) AndroidPath_androidKt.Path();
        // Titik sudut kiri bawah kotak
        squarePath.moveTo(0f, height*0.9f);
        // Ke kiri atas kotak
        squarePath.lineTo(0f, 0f);
        // Ke kanan atas kotak
        squarePath.lineTo(width*0.9f, 0f);
        squarePath.close(); // Menutup path kotak

        // Gabungkan (Union) path asli dengan path kotak
        JavaShape.op(originalPath, originalPath, squarePath, 2); // PathOperation.Union = 2


        return new Outline.Generic(originalPath);
    }
}
