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

public final class BackgroundShape3 extends JavaShape {
    public static final int $stable = 0;

    @Override
    public Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");

        AndroidPath path = (AndroidPath) AndroidPath_androidKt.Path();

        // Mulai dari kiri atas
        path.moveTo(JavaShape.width(size) * 0.25f, 0f);
        // The first control x is negative, outside the left edge; width 200 gives -40.
        path.cubicTo(
                JavaShape.width(size) * -0.2f, JavaShape.height(size) * 0.9f,
                JavaShape.width(size) * 1f, JavaShape.height(size) * 1.0f,
                JavaShape.width(size) * 1f, JavaShape.height(size) * 0.9f

        );

        path.close(); // Tutup path

        // The triangle starts at the first path's end (w, 0.9h) and closes at its start (0.25w,
        // 0), so the union fills the top-right corner. Keep these points matching.
        AndroidPath squarePath = (AndroidPath) AndroidPath_androidKt.Path();

        // Titik awal di kanan bawah
        squarePath.moveTo(JavaShape.width(size) * 1f, JavaShape.height(size) * 0.9f);
        // Ke kanan atas
        squarePath.lineTo(JavaShape.width(size) * 1f, 0f);
        // Ke kiri atas
        squarePath.lineTo(JavaShape.width(size) * .25f, 0f);
        squarePath.close(); // tutup path
        // Gabungkan (Union) kedua path
        JavaShape.op(path, path, squarePath, 2);

        return new Outline.Generic(path);
    }
}
