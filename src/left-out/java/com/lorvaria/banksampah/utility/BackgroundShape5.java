package com.lorvaria.banksampah.utility;

import android.graphics.RectF;

import androidx.compose.ui.graphics.a_2;

import i2.g0_2;
import i2.h_2;
import i2.j0_2;
import i2.t0_2;

import ma.f_2;

import q3.b_2;
import q3.l_2;

import y1.g_2;

public final class BackgroundShape5 implements t0_2 {
    public static final int $stable = 0;

    @Override
    public j0_2 createOutline_Pq9zytI(long size, l_2 layoutDirection, b_2 density) {
        f_2.w("layoutDirection", layoutDirection);
        f_2.w("density", density);

        // At width 200 the shift applied below is 140.
        float width = h2.f_2.d(size);
        float height = h2.f_2.b(size);

        h_2 path = a_2.i();
        // Titik awal di tengah
        path.f(width * 0.5f, height * 0.5f);

        // Menggambar setengah lingkaran ke kiri
        if (path.b == null) {
            path.b = new RectF();
        }
        RectF bounds = path.b;
        f_2.s(bounds);
        bounds.set(0f, 0f, width, height);
        RectF arcBounds = path.b;
        f_2.s(arcBounds);
        // Start 270 with sweep -180 runs from top-centre through the left edge to bottom-centre,
        // which gives the left half.
        path.a.arcTo(arcBounds, 270f, -180f, false);

        // Geser path ke kanan
        path.j(g_2.e(width * 0.7f, 0f));

        path.c();

        return new g0_2(path);
    }
}
