package app.ui.sendasoy;

import bb.CoroutineSingletons;
import cb.SuspendLambda;
import ab.Continuation;
import ib.Function2;
import tb.CoroutineScope;
import wa.Unit;

/**
 * A two-argument coroutine body, taking scope and continuation, that captures one text input
 * state.
 */
public final class ClearInputAction extends SuspendLambda implements Function2 {
    public final g2.e_2 $this_clear;

    public ClearInputAction(g2.e_2 textInputState, Continuation continuation) {
        super(2, continuation);
        $this_clear = textInputState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that holds the same captured state.
        return new ClearInputAction($this_clear, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearInputAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b0.f_2.k0(obj);
        a.b_2.j(this.$this_clear);
        return Unit.INSTANCE;
    }
}
