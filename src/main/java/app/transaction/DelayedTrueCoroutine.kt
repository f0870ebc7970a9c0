/*
 * A suspend lambda that waits 500 ms and then sets the given state to true, written as a resumable
 * state machine driven by label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.transaction

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class DelayedTrueCoroutine(
    val state: androidx.compose.runtime.MutableState<Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<kotlinx.coroutines.CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                // label moves to 1 before the delay starts, so a resume after suspension enters
                // the branch that checks the result.
                label = 1
                if (suspend { kotlinx.coroutines.delay(500L) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
            }

            1 -> {
                // A failed delay, such as on cancellation, is rethrown here, and the state is left
                // unchanged.
                result.getOrThrow()
            }

            else -> {
                throw IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine"
                )
            }
        }

        state.value = true
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return DelayedTrueCoroutine(state, completion as Continuation<Any?>)
    }

    override fun invoke(p1: kotlinx.coroutines.CoroutineScope, p2: Continuation<Unit>): Any? {
        // Each invoke builds a fresh instance through create and starts it at label 0 with a
        // successful Unit result.
        return (create(p1, p2) as DelayedTrueCoroutine).invokeSuspend(Result.success(Unit))
    }
}
