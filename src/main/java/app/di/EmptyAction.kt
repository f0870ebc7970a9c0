/*
 * A no-argument callback that does nothing; both shared instances behave identically.
 */
package app.di

class EmptyAction(variant: Int) : () -> Unit {
    override fun invoke() {
        // tidak melakukan apa-apa
    }

    companion object {
        @JvmField
        val ON_NOTIFICATION_CLICK = EmptyAction(0)

        @JvmField
        val NO_OP = EmptyAction(1)
    }
}
