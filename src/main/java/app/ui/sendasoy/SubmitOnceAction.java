/*
 * Coroutine body that calls loadAsoy with the current phone text the first time it runs, then
 * records that in $submitted so later runs skip the call. create and invoke copy the view model
 * and states into a new instance and run invokeSuspend once with Unit; no step suspends.
 */
package app.ui.sendasoy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SubmitOnceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State<String> $phoneText;
    public final MutableState<Boolean> $submitted;
    public final SendAsoyViewModel $viewModel;

    public SubmitOnceAction(SendAsoyViewModel sendAsoyViewModel, MutableState submitted, State<String> phoneText, Continuation continuation) {
        super(2, continuation);
        $viewModel = sendAsoyViewModel;
        $submitted = submitted;
        $phoneText = phoneText;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitOnceAction($viewModel, $submitted, $phoneText, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubmitOnceAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        if (!(Boolean) $submitted.getValue()) {
            $viewModel.loadAsoy((String) $phoneText.getValue());
            // The flag is set only after loadAsoy returns, so if that call throws it stays false
            // and a later run tries again; the guard follows the $submitted state, not the phone
            // number.
            $submitted.setValue(Boolean.valueOf(true));
        }
        return Unit.INSTANCE;
    }
}
