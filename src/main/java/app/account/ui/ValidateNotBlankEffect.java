/*
 * Coroutine body with no suspension point that derives a validity flag from a text state. invoke
 * builds a fresh copy through create and runs it once with Unit, returning Unit itself.
 */
package app.account.ui;

/**
 * Coroutine body that sets validState to true exactly when StringsKt.isBlank is false for the text. The
 * text is read when the body runs, not when the effect is created.
 */
public final class ValidateNotBlankEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState $textState;
    public final androidx.compose.runtime.MutableState $validState;

    public ValidateNotBlankEffect(androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState validState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$textState = textState;
        this.$validState = validState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create ignores its first argument and copies both state references, so the new instance
        // writes to the same holders.
        return new ValidateNotBlankEffect(this.$textState, this.$validState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ValidateNotBlankEffect effect = (ValidateNotBlankEffect) create((kotlinx.coroutines.CoroutineScope) coroutineScope,
                (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // Examples: "" and "   " are blank, so valid becomes false; " ab " is not blank, so valid
        // becomes true.
        Boolean valid = !kotlin.text.StringsKt.isBlank((String) this.$textState.getValue());
        this.$validState.setValue(valid);
        return kotlin.Unit.INSTANCE;
    }
}
