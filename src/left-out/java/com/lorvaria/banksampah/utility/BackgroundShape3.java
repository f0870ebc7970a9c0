package com.lorvaria.banksampah.utility;

import androidx.compose.ui.graphics.a_2;

import i2.g0_2;
import i2.h_2;
import i2.j0_2;
import i2.t0_2;

import ma.f_2;

import q3.b_2;
import q3.l_2;

public final class BackgroundShape3 implements t0_2 {
    public static final int $stable = 0;

    @Override
    public j0_2 createOutline_Pq9zytI(long size, l_2 layoutDirection, b_2 density) {
        f_2.w("layoutDirection", layoutDirection);
        f_2.w("density", density);

        h_2 path = a_2.i();

        // Mulai dari kiri atas
        path.f(h2.f_2.d(size) * 0.25f, 0f);
        // The first control x is negative, outside the left edge; width 200 gives -40.
        path.d(
                h2.f_2.d(size) * -0.2f, h2.f_2.b(size) * 0.9f,
                h2.f_2.d(size) * 1f, h2.f_2.b(size) * 1.0f,
                h2.f_2.d(size) * 1f, h2.f_2.b(size) * 0.9f

        );

        path.c(); // Tutup path

        // The triangle starts at the first path's end (w, 0.9h) and closes at its start (0.25w,
        // 0), so the union fills the top-right corner. Keep these points matching.
        h_2 squarePath = a_2.i();

        // Titik awal di kanan bawah
        squarePath.f(h2.f_2.d(size) * 1f, h2.f_2.b(size) * 0.9f);
        // Ke kanan atas
        squarePath.e(h2.f_2.d(size) * 1f, 0f);
        // Ke kiri atas
        squarePath.e(h2.f_2.d(size) * .25f, 0f);
        squarePath.c(); // tutup path
        // Gabungkan (Union) kedua path
        path.g(path, squarePath, 2);

        return new g0_2(path);
    }
}
