/*
 * Forwards a click to the captured optional callback; when that callback is null, invoking does
 * nothing.
 */
package com.lorvaria.banksampah.utility

import kotlin.jvm.internal.Lambda

internal class TrailingIconClick(
    private val onTrailingIconClick: (() -> Unit)?
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onTrailingIconClick?.invoke()
    }
}
