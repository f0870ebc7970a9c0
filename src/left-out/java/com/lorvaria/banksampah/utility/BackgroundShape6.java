package com.lorvaria.banksampah.utility;

import android.graphics.RectF;

import androidx.compose.ui.graphics.a_2;

import h2.d_2;

import i2.g0_2;
import i2.h_2;
import i2.j0_2;
import i2.t0_2;

import ma.f_2;

import q3.b_2;
import q3.l_2;

import y1.g_2;

public final class BackgroundShape6 implements t0_2 {
    public static final int $stable = 0;

    @Override
    public j0_2 createOutline_Pq9zytI(long size, l_2 layoutDirection, b_2 density) {
        f_2.w("layoutDirection", layoutDirection);
        f_2.w("density", density);

        // Path pertama: Setengah lingkaran kiri
        h_2 leftPath = a_2.i();

        // This is the centre of the left box, which spans 0 to 0.8w, so the half's flat edge sits
        // at 0.4w.
        leftPath.f(h2.f_2.d(size)*0.4f, h2.f_2.b(size)*0.5f); // Pindah ke 40% dari lebar
        if (leftPath.b == null) {
            leftPath.b = new RectF();
        }
        RectF leftBounds = leftPath.b;
        f_2.s(leftBounds);
        leftBounds.set(0f, 0f, h2.f_2.d(size)*0.8f, h2.f_2.b(size));
        RectF leftArcBounds = leftPath.b;
        f_2.s(leftArcBounds);
        leftPath.a.arcTo(leftArcBounds, 270f, -180f, false);
        leftPath.j(g_2.e(0f, 0f));
        leftPath.c();

        // Path kedua: Setengah lingkaran kanan, diputar 180 derajat
        h_2 rightPath = a_2.i();

        rightPath.f(h2.f_2.d(size)*0.6f, h2.f_2.b(size)*0.5f); // Pindah ke kanan dari tengah
        if (rightPath.b == null) {
            rightPath.b = new RectF();
        }
        RectF rightBounds = rightPath.b;
        f_2.s(rightBounds);
        // This box is centred on 0.6w. Start 90 with sweep -180 gives the right half, with its
        // flat edge at 0.6w.
        rightBounds.set(h2.f_2.d(size)*0.2f, 0f, h2.f_2.d(size), h2.f_2.b(size));
        RectF rightArcBounds = rightPath.b;
        f_2.s(rightArcBounds);
        rightPath.a.arcTo(rightArcBounds, 90f, -180f, false);
        rightPath.j(g_2.e(h2.f_2.d(size)*0f, 0f));
        rightPath.c();

        // Persegi panjang di tengah
        h_2 centerRectPath = a_2.i();
        // This full-height strip joins the flat edges at 0.4w and 0.6w; width 200 gives 80 to 120.
        centerRectPath.a(new d_2(h2.f_2.d(size) * 0.4f, 0f, h2.f_2.d(size) * 0.6f, h2.f_2.b(size)));
        centerRectPath.c();

        // Gabungkan semua path menggunakan operasi Union
        leftPath.g(leftPath, rightPath, 2);

        // leftPath is both the operand and the target of both unions.
        leftPath.g(leftPath, centerRectPath, 2);

        return new g0_2(leftPath);
    }
}
