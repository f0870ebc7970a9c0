/*
 * Lets this file extend BaseContinuationImpl for a suspend-lambda base whose arity and toString
 * are both final.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package cb

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda2(
    completion: Continuation<Any?>?
) : BaseContinuationImpl(completion), FunctionBase<Any?> {
    /**
     * Fixed at two, so every subclass reports the same arity.
     */
    final override val arity: Int = 2

    final override fun toString(): String = if (completion == null)
        Reflection.renderLambdaToString(
            this
        )
    else
        super.toString() // for lambdas with completion continuation, delegate to default toString
}
