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

public final class BackgroundShape5 extends JavaShape {
    public static final int $stable = 0;

    @Override
    public Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");

        // At width 200 the shift applied below is 140.
        float width = JavaShape.width(size);
        float height = JavaShape.height(size);

        AndroidPath path = (AndroidPath) AndroidPath_androidKt.Path();
        // Titik awal di tengah
        path.moveTo(width * 0.5f, height * 0.5f);

        // Menggambar setengah lingkaran ke kiri
        RectF pathRect = null;
        if (pathRect == null) {
            pathRect = new RectF();
        }
        RectF bounds = pathRect;
        Intrinsics.checkNotNull(bounds);
        bounds.set(0f, 0f, width, height);
        RectF arcBounds = pathRect;
        Intrinsics.checkNotNull(arcBounds);
        // Start 270 with sweep -180 runs from top-centre through the left edge to bottom-centre,
        // which gives the left half.
        path.getInternalPath().arcTo(arcBounds, 270f, -180f, false);

        // Geser path ke kanan
        JavaShape.translate(path, OffsetKt.Offset(width * 0.7f, 0f));

        path.close();

        return new Outline.Generic(path);
    }
}
