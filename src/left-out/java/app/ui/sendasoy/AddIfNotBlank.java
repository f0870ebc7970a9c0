package app.ui.sendasoy;

import bb.CoroutineSingletons;
import cb.SuspendLambda;
import ab.Continuation;
import ib.Function2;
import q1.MutableState;
import tb.CoroutineScope;
import wa.Unit;

/**
 * Sets the list action to ADD for usable text. It never sets any other action.
 */
public final class AddIfNotBlank extends SuspendLambda implements Function2 {
    public final MutableState<ListAction> $action;
    public final String $text;

    public AddIfNotBlank(String str, MutableState action, Continuation continuation) {
        super(2, continuation);
        $text = str;
        $action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddIfNotBlank($text, $action, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AddIfNotBlank) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b0.f_2.k0(obj);
        String str = $text;
        // Null text leaves the action untouched.
        if (str != null) {
            String string = rb.j_2.F1(str).toString();
            // The F1 result decides the outcome. ADD is set only when j1 is false; otherwise the
            // current action stays.
            if (!rb.j_2.j1(string)) {
                $action.setValue(ListAction.ADD);
            }
        }
        return Unit.INSTANCE;
    }
}
