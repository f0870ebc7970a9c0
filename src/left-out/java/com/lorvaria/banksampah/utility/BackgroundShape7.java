package com.lorvaria.banksampah.utility;

import androidx.compose.ui.graphics.a_2;

import i2.g0_2;
import i2.h_2;
import i2.j0_2;
import i2.t0_2;

import ma.f_2;

import q3.b_2;
import q3.l_2;

public final class BackgroundShape7 implements t0_2 {
    public static final int $stable = 0;

    @Override
    public j0_2 createOutline_Pq9zytI(long size, l_2 layoutDirection, b_2 density) {
        f_2.w("layoutDirection", layoutDirection);
        f_2.w("density", density);

        // At 200 by 100 the first path runs from (0, 20) to (180, 0).
        h_2 path = a_2.i();

        // Mulai dari kiri atas
        path.f(0f, h2.f_2.b(size) * 0.2f);

        // Kurva ke kanan atas
        path.d(
                h2.f_2.d(size) * 0.6f, h2.f_2.b(size) * 0.9f,
                h2.f_2.d(size) * 1.0f, h2.f_2.b(size) * 0.3f,
                h2.f_2.d(size) * 0.9f, 0f
        );

        path.c(); // Tutup path

        // The triangle starts at the first path's end (0.9w, 0) and ends at its start (0, 0.2h),
        // so the union fills the top-left corner. Keep these points matching.
        h_2 squarePath = a_2.i();

        // Titik awal di kanan atas
        squarePath.f(h2.f_2.d(size) * 0.9f, 0f);
        // Ke kiri atas
        squarePath.e(0f, 0f);
        // Turun sedikit di sisi kiri
        squarePath.e(0f, h2.f_2.b(size) * 0.2f);
        squarePath.c(); // tutup path
        // Gabungkan (Union) kedua path
        path.g(path, squarePath, 2);

        return new g0_2(path);
    }
}
