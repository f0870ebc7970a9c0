/*
 * Coroutine body that toggles a sheet. From mode 0 with canExpand it sets mode 1 and opens the
 * sheet; from mode 1 it closes it. In every other case it returns Unit without acting. The stage
 * field records which suspending call is pending, so a resume lands in the branch that only checks
 * that call's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class StateCollector(
    val node: SheetNode,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * stage is 0 before the body runs, 1 after open was called and 2 after close was called. Any
     * other value reaches the error branch.
     */
    var stage: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        StateCollector(node, completion as Continuation<Any?>)

    /**
     * Each call builds a fresh instance through create, so stage starts at 0, and the body runs
     * immediately.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as StateCollector).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (stage) {
            0 -> {
                result.getOrThrow()
                val sheetNode = node
                when {
                    sameMode(sheetNode.sheetState.currentMode(), 0) && sheetNode.canExpand -> {
                        // setMode(1) runs before open, so the mode already reads 1 while open is
                        // suspended.
                        sheetNode.sheetState.setMode(1)
                        val sheetState = sheetNode.sheetState
                        // stage is set before the call. A resume after suspension then reaches the
                        // 1, 2 branch instead of rerunning the toggle.
                        stage = 1
                        if (sheetState.open(this) === suspended) return suspended
                    }
                    sameMode(sheetNode.sheetState.currentMode(), 1) -> {
                        val sheetState = sheetNode.sheetState
                        stage = 2
                        if (sheetState.close(this) === suspended) return suspended
                    }
                }
            }
            // On resume, getOrThrow rethrows a failure from open or close. Otherwise the body
            // finishes with Unit.
            1, 2 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
