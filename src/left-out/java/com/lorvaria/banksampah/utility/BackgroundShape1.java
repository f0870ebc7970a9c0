package com.lorvaria.banksampah.utility;

import androidx.compose.ui.graphics.a_2;

import i2.g0_2;
import i2.h_2;
import i2.j0_2;
import i2.t0_2;

import ma.f_2;

import q3.b_2;
import q3.l_2;

public final class BackgroundShape1 implements t0_2 {
    public static final int $stable = 0;

    @Override
    public j0_2 createOutline_Pq9zytI(long size, l_2 layoutDirection, b_2 density) {
        f_2.w("layoutDirection", layoutDirection);
        f_2.w("density", density);

        // Every coordinate is a fraction of size, so the outline scales with it; at 200 by 100 the
        // middle point pair lands at (200, 40).
        h_2 path = a_2.i();

        // Mulai dari kiri atas
        path.f(0f, 0f);

        // Kurva ke kiri bawah
        path.d(
                h2.f_2.d(size) * 0.1f, h2.f_2.b(size) * 0.4f,
                h2.f_2.d(size) * 1.0f, h2.f_2.b(size) * 0.4f,
                0f, h2.f_2.b(size)
        );

        path.c(); // Tutup path

        return new g0_2(path);
    }
}
