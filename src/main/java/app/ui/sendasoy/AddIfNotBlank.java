/*
 * Coroutine body that switches the shared IndustryMode state to ADD when the captured text has
 * visible content. create copies the text and state into a fresh instance, and invoke builds one
 * for the given scope and runs invokeSuspend once with Unit; nothing suspends, so it finishes in a
 * single pass.
 */
package app.ui.sendasoy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class AddIfNotBlank extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<IndustryMode> $action;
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
        // throwOnFailure rethrows if the resumed value is a failed Result; invoke passes Unit, so
        // on that path it does nothing.
        kotlin.ResultKt.throwOnFailure(obj);
        String str = $text;
        // A null text leaves $action untouched; for example "  42 " trims to "42" and sets ADD,
        // while "   " trims to empty and changes nothing.
        if (str != null) {
            String string = kotlin.text.StringsKt.trim(str).toString();
            // The trimmed text decides the outcome. ADD is set only when it is not blank; otherwise the
            // current action stays.
            if (!kotlin.text.StringsKt.isBlank(string)) {
                $action.setValue(IndustryMode.ADD);
            }
        }
        return Unit.INSTANCE;
    }
}
