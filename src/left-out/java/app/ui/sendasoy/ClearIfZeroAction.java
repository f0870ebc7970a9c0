package app.ui.sendasoy;

import bb.CoroutineSingletons;
import cb.SuspendLambda;
import ab.Continuation;
import ib.Function2;
import q1.MutableState;
import tb.CoroutineScope;
import wa.Unit;

public final class ClearIfZeroAction extends SuspendLambda implements Function2 {
    public final MutableState<String> $input;

    public ClearIfZeroAction(MutableState input, Continuation continuation) {
        super(2, continuation);
        $input = input;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearIfZeroAction($input, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearIfZeroAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b0.f_2.k0(obj);
        // Only the first character is checked. When e holds for it and ".", the whole value
        // becomes exactly "0." and anything after the first character is dropped. Otherwise the
        // current value is written back unchanged.
        MutableState inputState = $input;
        String input = (String) inputState.getValue();
        // Empty input yields a null first character instead of throwing.
        Character charAt = input.length() == 0 ? null : input.charAt(0);
        String firstChar = charAt != null ? charAt.toString() : null;
        inputState.setValue(ma.f_2.e(firstChar, ".") ? "0." : (String) $input.getValue());
        return Unit.INSTANCE;
    }
}
