/*
 * Lets this file extend the standard library's internal continuation classes, giving a
 * suspend-lambda base with a caller-chosen arity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package cb

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda(
    public override val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?> {
    /**
     * A null completion selects lambda-style rendering through Reflection.
     */
    public override fun toString(): String = if (completion == null)
        Reflection.renderLambdaToString(
            this
        )
    else
        super.toString() // for lambdas with completion continuation, delegate to default toString
}
