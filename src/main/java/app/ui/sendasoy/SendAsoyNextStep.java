/*
 * Coroutine body that requests history from the view model with the "next" argument once the
 * screen is loaded and may submit. It checks both Boolean states, calls fetchHistory with the
 * current phone text, then sets $submitDone to true. create and invoke copy the five captured
 * values and run invokeSuspend once with Unit, without suspending.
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

public final class SendAsoyNextStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $loaded;
    public final MutableState $submitDone;
    public final State $canSubmit;
    public final State<String> $phoneText;
    public final SendAsoyViewModel $viewModel;

    public SendAsoyNextStep(SendAsoyViewModel sendAsoyViewModel, State loaded, State canSubmit, State<String> phoneText, MutableState submitDone, Continuation continuation) {
        super(2, continuation);
        $viewModel = sendAsoyViewModel;
        $loaded = loaded;
        $canSubmit = canSubmit;
        $phoneText = phoneText;
        $submitDone = submitDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendAsoyNextStep($viewModel, $loaded, $canSubmit, $phoneText, $submitDone, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendAsoyNextStep) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Both are raw State values cast to Boolean; if either is false nothing is called and
        // $submitDone keeps its value.
        if ((Boolean) $loaded.getValue() && (Boolean) $canSubmit.getValue()) {
            // $submitDone is only written here, never read, so every run with both flags true
            // repeats this request.
            SendAsoyViewModel.fetchHistory($viewModel, (String) $phoneText.getValue(), null, null, "next", 6);
            $submitDone.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
