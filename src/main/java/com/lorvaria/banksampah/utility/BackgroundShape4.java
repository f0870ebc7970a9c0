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

public final class BackgroundShape4 extends JavaShape {
    public static final int $stable = 0;

    @Override
    public Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");

        float width = JavaShape.width(size);
        float height = JavaShape.height(size);

        AndroidPath path = (AndroidPath) AndroidPath_androidKt.Path();
        // Titik awal di tengah
        path.moveTo(width * 0.5f, height * 0.5f);

        // Menggambar setengah lingkaran ke kanan
        RectF pathRect = null;
        if (pathRect == null) {
            pathRect = new RectF();
        }
        RectF bounds = pathRect;
        Intrinsics.checkNotNull(bounds);
        bounds.set(0f, 0f, width, height);
        RectF arcBounds = pathRect;
        Intrinsics.checkNotNull(arcBounds);
        // Arc angles run clockwise from 3 o'clock. Start 90 with sweep -180 traces the right half
        // from bottom-centre to top-centre, and false joins that start to the centre point by a
        // line.
        path.getInternalPath().arcTo(arcBounds, 90f, -180f, false);

        // Geser path ke kiri setengah lebar
        JavaShape.translate(path, OffsetKt.Offset(width * -0.5f, 0f));

        // Menutup path (membuat garis lurus lagi)
        path.close();

        return new Outline.Generic(path);
    }
}
