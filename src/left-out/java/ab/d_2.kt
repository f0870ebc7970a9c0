/*
 * Stores a coroutine context as a chain that leans left: each d_2 holds one element plus
 * everything added before it. get walks from the outermost node inward, fold visits elements from
 * the innermost outward, and plus folds the new context in through c_2.S. minusKey rebuilds only
 * the nodes above the removed element.
 */
package ab

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class d_2(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable 
{
    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold(this, c_2.S)  as CoroutineContext

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var combined = this
        while (true) {
            val existing = combined.element[key]
            if (existing != null) {
                return existing
            }
            val nextLeft = combined.left
            // The innermost left is not a chain node, so it answers the lookup itself.
            if (nextLeft !is d_2) {
                return nextLeft[key]
            } else {
                combined = nextLeft
            }
        }
    } 

    // Folding left first passes elements in insertion order, so a chain built as a then b gives a,
    // then b.
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other is d_2) {
            // Count the contexts chained through left on both sides
            var otherSize = 2
            var otherCombined: d_2 = other
            while (true) {
                val nextLeft = otherCombined.left
                if (nextLeft !is d_2) {
                    break
                }
                otherSize++
                otherCombined = nextLeft
            }
            var thisSize = 2
            var thisCombined = this
            while (true) {
                val nextLeft = thisCombined.left
                if (nextLeft !is d_2) {
                    break
                }
                thisSize++
                thisCombined = nextLeft
            }
            // A size mismatch returns false before any lookups. With equal sizes, finding every
            // element of this chain in other proves equality whatever the order.
            if (otherSize != thisSize) {
                return false
            }

            var combined = this
            while (true) {
                if (other[combined.element.key] != combined.element) {
                    return false
                }

                val nextLeft = combined.left
                if (nextLeft !is d_2) {
                    // The cast expects the innermost left to be a single element.
                    return other[(nextLeft as CoroutineContext.Element).key] == nextLeft
                }

                combined = nextLeft
            }
        }
        return false
    }
    
    // Summing the element hashes ignores their order, which matches equals.
    override fun hashCode() = left.hashCode() + element.hashCode()

    override fun toString() = "[" + fold("", c_2.R) + "]"

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        var result: CoroutineContext = element
        // The key matches this node's own element, so everything before it is kept unchanged.
        result.get(key)?.let { return left }
        val left = left.minusKey(key)
        // If nothing was removed below, this node is reused. If the removal emptied the left side,
        // only the bare element is returned.
        if (left === this.left) {
            result = this
        } else if (left !== EmptyCoroutineContext) {
            result = d_2(element, left)
        }
        
        return result
    } 
}
