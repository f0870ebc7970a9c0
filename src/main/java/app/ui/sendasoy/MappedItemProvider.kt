/*
 * Returns mapper applied to items[index]; an out-of-range index throws IndexOutOfBoundsException.
 */
package app.ui.sendasoy

class MappedItemProvider(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
    private val kind: Int
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
