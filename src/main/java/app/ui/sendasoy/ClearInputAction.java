/*
 * Coroutine body that drops keyboard focus through the captured Compose FocusManager. create
 * copies that manager into a new instance and invoke runs it once with Unit, completing without
 * suspending.
 */
package app.ui.sendasoy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ClearInputAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusManager $this_clear;

    public ClearInputAction(androidx.compose.ui.focus.FocusManager textInputState, Continuation continuation) {
        super(2, continuation);
        $this_clear = textInputState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearInputAction($this_clear, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearInputAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Passing false does not force the clear, so under Compose FocusManager rules focus that a
        // component has captured is kept rather than taken away.
        this.$this_clear.clearFocus(false);
        return Unit.INSTANCE;
    }
}
