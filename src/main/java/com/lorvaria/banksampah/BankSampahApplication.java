package com.lorvaria.banksampah;

import app.di.BankSampahAppBase;

/**
 * Application entry point; all startup work lives in {@link BankSampahAppBase}.
 */
public final class BankSampahApplication extends BankSampahAppBase {
}
