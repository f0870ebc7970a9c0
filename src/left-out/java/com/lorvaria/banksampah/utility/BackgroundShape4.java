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

public final class BackgroundShape4 implements t0_2 {
    public static final int $stable = 0;

    @Override
    public j0_2 createOutline_Pq9zytI(long size, l_2 layoutDirection, b_2 density) {
        f_2.w("layoutDirection", layoutDirection);
        f_2.w("density", density);

        float width = h2.f_2.d(size);
        float height = h2.f_2.b(size);

        h_2 path = a_2.i();
        // Titik awal di tengah
        path.f(width * 0.5f, height * 0.5f);

        // Menggambar setengah lingkaran ke kanan
        if (path.b == null) {
            path.b = new RectF();
        }
        RectF bounds = path.b;
        f_2.s(bounds);
        bounds.set(0f, 0f, width, height);
        RectF arcBounds = path.b;
        f_2.s(arcBounds);
        // Arc angles run clockwise from 3 o'clock. Start 90 with sweep -180 traces the right half
        // from bottom-centre to top-centre, and false joins that start to the centre point by a
        // line.
        path.a.arcTo(arcBounds, 90f, -180f, false);

        // Geser path ke kiri setengah lebar
        path.j(g_2.e(width * -0.5f, 0f));

        // Menutup path (membuat garis lurus lagi)
        path.c();

        return new g0_2(path);
    }
}
