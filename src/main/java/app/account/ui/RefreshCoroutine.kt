/*
 * Runs repository.decryptStoredToken from the account view model as a suspend call under a
 * two-label state machine. Label 0 starts the call, and label 1 is where a resume after suspension
 * lands and returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.account.ui

import com.lorvaria.banksampah.ui.account.AccountViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(
    @JvmField val model: AccountViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run, 1 once the decrypt call has started; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label = 0

    /**
     * Copies only the model and continuation; the new instance starts at label 0.
     */
    override fun create(p1: Any?, p2: Continuation<*>): Continuation<Unit> =
        RefreshCoroutine(model, p2 as Continuation<Any?>)

    /**
     * p1 is cast to CoroutineScope but not used; only the continuation reaches the new instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as RefreshCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        } else {
            val repository = model.accountRepository
            // Set before the call, so if decryptStoredToken suspends, the resume skips straight to
            // returning Unit.
            label = 1
            if (suspend { repository.decryptStoredToken() }.startCoroutineUninterceptedOrReturn(this) === coroutineSuspended) return coroutineSuspended
        }
        return Unit
    }
}
