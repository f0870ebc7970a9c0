/*
 * Sets a captured Boolean MutableState to false as a coroutine body that finishes without
 * suspending. create copies the same state object into each new instance, so every run writes to
 * the state it was built with.
 */
package app.account.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class ResetFlagCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MutableState $isRetrying$delegate;

    /**
     * Arity 2 matches Function2's scope and continuation parameters.
     */
    public ResetFlagCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$isRetrying$delegate = mutableState;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ResetFlagCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ResetFlagCoroutine(this.$isRetrying$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume value before the write, so the flag stays as it was on failure.
        ResultKt.throwOnFailure(obj);
        this.$isRetrying$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
