package com.lorvaria.banksampah.utility;

import androidx.compose.ui.graphics.a_2;

import i2.g0_2;
import i2.h_2;
import i2.j0_2;
import i2.t0_2;

import ma.f_2;

import q3.b_2;
import q3.l_2;

public final class BackgroundShape2 implements t0_2 {
    public static final int $stable = 0;

    @Override
    public j0_2 createOutline_Pq9zytI(long size, l_2 layoutDirection, b_2 density) {
        f_2.w("layoutDirection", layoutDirection);
        f_2.w("density", density);

        // At 200 by 100 the first path starts at (180, 0) and ends at (0, 90).
        float width = h2.f_2.d(size);
        float height = h2.f_2.b(size);

        h_2 originalPath = a_2.i();
        // Titik awal di kanan atas, sedikit ke kiri
        originalPath.f(width * 0.9f, 0f);
        originalPath.d(
                width * 1.0f, height * 0.5f, // Control point untuk sisi kanan atas
                width * 1.0f, height * 1f, // Control point untuk sisi kanan bawah
                0f, height * 0.9f  // Titik akhir di kiri bawah, sedikit ke atas
        );
        originalPath.c(); // Menutup path

        // This triangle's corners (0, 0.9h) and (0.9w, 0) equal the first path's end and start, so
        // the union fills the top-left corner without a gap. Change those fractions in both paths
        // together.
        h_2 squarePath = a_2.i();
        // Titik sudut kiri bawah kotak
        squarePath.f(0f, height*0.9f);
        // Ke kiri atas kotak
        squarePath.e(0f, 0f);
        // Ke kanan atas kotak
        squarePath.e(width*0.9f, 0f);
        squarePath.c(); // Menutup path kotak

        // Gabungkan (Union) path asli dengan path kotak
        originalPath.g(originalPath, squarePath, 2); // PathOperation.Union = 2


        return new g0_2(originalPath);
    }
}
