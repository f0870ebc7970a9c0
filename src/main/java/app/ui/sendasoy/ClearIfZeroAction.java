/*
 * Coroutine body that normalises the shared text input when it starts with a decimal point. create
 * copies the captured state into a new instance and invoke runs it once with Unit; it reads $input
 * and writes it back in the same pass without suspending.
 */
package app.ui.sendasoy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ClearIfZeroAction extends SuspendLambda implements Function2<Object, Object, Object> {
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
        kotlin.ResultKt.throwOnFailure(obj);
        // Only the first character is checked. When it equals ".", the whole value
        // becomes exactly "0." and anything after the first character is dropped. Otherwise the
        // current value is written back unchanged.
        MutableState inputState = $input;
        String input = (String) inputState.getValue();
        // An empty string yields a null first character, which cannot equal ".", so "" is written
        // back as "".
        Character charAt = input.length() == 0 ? null : input.charAt(0);
        String firstChar = charAt != null ? charAt.toString() : null;
        // Example: ".75" becomes "0." and "5." stays "5."; the else branch rereads the state
        // instead of reusing input, and a write happens on every run even when nothing changes.
        inputState.setValue(kotlin.jvm.internal.Intrinsics.areEqual(firstChar, ".") ? "0." : (String) $input.getValue());
        return Unit.INSTANCE;
    }
}
