package com.lorvaria.banksampah.utility

/**
 * Invokes the refresh callback when one was given.
 */
internal class RefreshInvoker(private val onRefresh: Function0<Unit>?) : Function0<Unit> {
    override fun invoke() {
        // A null callback makes this a no-op instead of an error.
        onRefresh?.invoke()
    }
}
