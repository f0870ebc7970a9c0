package com.lorvaria.banksampah.utility;

import android.graphics.RectF;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundShape6 extends JavaShape {
    public static final int $stable = 0;

    @Override
    public Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");

        // Path pertama: Setengah lingkaran kiri
        AndroidPath leftPath = (AndroidPath) AndroidPath_androidKt.Path();

        // This is the centre of the left box, which spans 0 to 0.8w, so the half's flat edge sits
        // at 0.4w.
        leftPath.moveTo(JavaShape.width(size)*0.4f, JavaShape.height(size)*0.5f); // Pindah ke 40% dari lebar
        RectF leftPathRect = null;
        if (leftPathRect == null) {
            leftPathRect = new RectF();
        }
        RectF leftBounds = leftPathRect;
        Intrinsics.checkNotNull(leftBounds);
        leftBounds.set(0f, 0f, JavaShape.width(size)*0.8f, JavaShape.height(size));
        RectF leftArcBounds = leftPathRect;
        Intrinsics.checkNotNull(leftArcBounds);
        leftPath.getInternalPath().arcTo(leftArcBounds, 270f, -180f, false);
        JavaShape.translate(leftPath, OffsetKt.Offset(0f, 0f));
        leftPath.close();

        // Path kedua: Setengah lingkaran kanan, diputar 180 derajat
        AndroidPath rightPath = (AndroidPath) AndroidPath_androidKt.Path();

        rightPath.moveTo(JavaShape.width(size)*0.6f, JavaShape.height(size)*0.5f); // Pindah ke kanan dari tengah
        RectF rightPathRect = null;
        if (rightPathRect == null) {
            rightPathRect = new RectF();
        }
        RectF rightBounds = rightPathRect;
        Intrinsics.checkNotNull(rightBounds);
        // This box is centred on 0.6w. Start 90 with sweep -180 gives the right half, with its
        // flat edge at 0.6w.
        rightBounds.set(JavaShape.width(size)*0.2f, 0f, JavaShape.width(size), JavaShape.height(size));
        RectF rightArcBounds = rightPathRect;
        Intrinsics.checkNotNull(rightArcBounds);
        rightPath.getInternalPath().arcTo(rightArcBounds, 90f, -180f, false);
        JavaShape.translate(rightPath, OffsetKt.Offset(JavaShape.width(size)*0f, 0f));
        rightPath.close();

        // Persegi panjang di tengah
        AndroidPath centerRectPath = (AndroidPath) AndroidPath_androidKt.Path();
        // This full-height strip joins the flat edges at 0.4w and 0.6w; width 200 gives 80 to 120.
        centerRectPath.addRect(new Rect(JavaShape.width(size) * 0.4f, 0f, JavaShape.width(size) * 0.6f, JavaShape.height(size)), Path.Direction.CounterClockwise);
        centerRectPath.close();

        // Gabungkan semua path menggunakan operasi Union
        JavaShape.op(leftPath, leftPath, rightPath, 2);

        // leftPath is both the operand and the target of both unions.
        JavaShape.op(leftPath, leftPath, centerRectPath, 2);

        return new Outline.Generic(leftPath);
    }
}
