/*
 * Moves a counter state one step, down for kind 0 and up for any other kind, then reports the
 * resulting value to onChange.
 */
package app.transaction

import kotlin.jvm.internal.Lambda
import q1.w2_2

class CounterStepAction(
    private val onChange: Function1<Int, Unit>,
    private val counter: q1.e1_2,
    private val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
        return invokeCounter()
    }

    fun invokeCounter() {
        counter as w2_2
        if (kind == 0) {
            // Decrement, never going below 1
            if (counter.e() > 1) {
                counter.g(counter.e() - 1)
            }
            // Runs even when the value stays at 1, so onChange still receives 1.
            onChange.invoke(counter.e())
        } else {
            counter.g(counter.e() + 1)
            onChange.invoke(counter.e())
        }
    }
}
