/*
 * Implements a Context callback whose body is empty, so calling it does nothing.
 */
package app.startup2

import android.content.Context

object ContextCallback : (Context) -> Unit {
    override fun invoke(p1: Context) {
    }
}
