/*
 * Runs as a two-label suspend state machine. Label 0 starts collecting the user id flow from the
 * account data store into an AccountViewModelCollector of variant 2. Label 1 is where a resume
 * lands, and it returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

import collector.AccountViewModelCollector

// Collects the stored user id state into the account view model
class ObserveUserIdCoroutine(
    @JvmField val model: AccountViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    /**
     * Builds a fresh instance around the same model, starting at label 0; the scope argument is
     * not used.
     */
    override fun create(p1: Any?, p2: Continuation<*>): Continuation<Unit> =
        ObserveUserIdCoroutine(model, p2 as Continuation<Any?>)

    /**
     * Starts a new instance rather than this one, so each call begins a separate collection.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as ObserveUserIdCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        } else {
            val viewModel = model
            val flow = viewModel.accountRepository.accountDataStore.userIdState
            val collector = AccountViewModelCollector(2, viewModel)
            // The label is set before starting, so a resume after suspension takes the label 1
            // path and finishes.
            label = 1
            if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === coroutineSuspended) return coroutineSuspended
        }
        return Unit
    }
}
