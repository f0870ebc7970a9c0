/*
 * Supplies the two fold operations that d_2 uses. Mode 0 joins elements into a comma-separated
 * string for toString. Mode 1 adds one element to an accumulated context, replacing any element
 * with the same key and keeping a ContinuationInterceptor outermost. R and S are the shared
 * instances.
 */
package ab

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class c_2(private val Q: Int) : (Any, CoroutineContext.Element) -> Any {
    override fun invoke(p1: Any, p2: CoroutineContext.Element): Any = when (Q) {
        0 -> {
            val acc = p1 as String
            val element = p2
            // An empty accumulator means this is the first element, so no separator is added:
            // elements a then b give "a, b".
            if (acc.length == 0) {
                element.toString()
            } else {
                val concatenatedElement = acc + ", " + element
                concatenatedElement
            }
        }
        else -> {
            val acc = p1 as CoroutineContext
            val element = p2
            var result: CoroutineContext = element
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) {
                result = element
            } else {
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) {
                    result = d_2(element, removed)
                } else {
                    // Re-wrapping with the interceptor outermost lets d_2.get find it at the first
                    // node it checks.
                    val left = removed.minusKey(ContinuationInterceptor)
                    result = if (left === EmptyCoroutineContext) {
                        d_2(interceptor, element)
                    } else {
                        d_2(interceptor, d_2(element, left))
                    }
                }
            }
            result
        }
    }

    companion object {
        @JvmField
        val R = c_2(0)

        @JvmField
        val S = c_2(1)
    }
}
