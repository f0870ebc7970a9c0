/*
 * Wraps a callback so that it runs only when the request state captured at construction is not
 * LOADING.
 */
package app.transaction

import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.internal.Lambda

internal class LoadingGuardAction(
    private val state: Helper.ApiRequestState,
    private val action: Function0<Unit>,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        // The check uses the captured value, not a live one. A stale LOADING keeps blocking until
        // a new wrapper is built.
        if (state != Helper.ApiRequestState.LOADING) action()
    }
}
