/*
 * Flips the captured visibility flag and passes it to the captured callback, e.g. true sends
 * false.
 */
package com.lorvaria.banksampah.utility

import kotlin.jvm.internal.Lambda

internal class PasswordVisibilityToggle(
    private val onPasswordVisibilityChange: ((Boolean) -> Unit)?,
    private val isPasswordVisible: Boolean?
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // A null callback skips the call; a null flag with a non-null callback throws.
        onPasswordVisibilityChange?.invoke(!isPasswordVisible!!)
    }
}
