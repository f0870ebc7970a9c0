/*
 * Packs lazy list helpers into one Function1 indexed by _fm: indices 0 and 1 turn a Number into an
 * Int, 2 fills a LazyListScope with ten placeholder items, and 3 or any other value returns null.
 */
package app.trash.remote

import androidx.compose.foundation.lazy.LazyListScope

class TrashLazyListLambdas(val _fm: Int) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        when (_fm) {
            // A null or non-Number value fails the cast and throws.
            0 -> return (value as Number).toInt()
            1 -> return (value as Number).toInt()
            2 -> {
                (value as LazyListScope).items(10, itemContent = TrashListComposableSingletons.placeholderItem)
                return Unit
            }
        }
        return null
    }

    companion object {
        @JvmField
        val titleIndex: Function1<Any?, Any?> = TrashLazyListLambdas(0)

        @JvmField
        val listIndex: Function1<Any?, Any?> = TrashLazyListLambdas(1)

        @JvmField
        val lazyColumnContent: Function1<Any?, Any?> = TrashLazyListLambdas(2)

        @JvmField
        val nullContent: Function1<Any?, Any?> = TrashLazyListLambdas(3)
    }
}
