/*
 * Acts on its argument by kind: kind 0 sets a PopUpToBuilder to inclusive and returns Unit, while
 * any other kind returns the Number truncated to Int, so 3.9 becomes 3.
 */
package app.profile

class NavigationIntLambda(val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        @JvmField
        val INTEGER_MAPPER_FIRST = NavigationIntLambda(1)

        /**
         * The two shared instances use kinds 1 and 2, which take the same path.
         */
        @JvmField
        val INTEGER_MAPPER_SECOND = NavigationIntLambda(2)
    }

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                (value as androidx.navigation.PopUpToBuilder).inclusive = true
                Unit
            }
            1 -> {
                val number = (value as Number).toInt()

                number
            }
            else -> {
                val number = (value as Number).toInt()

                number
            }
        }
    }
}
