package app.ui.sendasoy;

import bb.CoroutineSingletons;
import cb.SuspendLambda;
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel;
import ab.Continuation;
import ib.Function2;
import q1.MutableState;
import q1.State;
import tb.CoroutineScope;
import wa.Unit;

/**
 * Loads data for the phone text at most once, guarded by submitted.
 */
public final class SubmitOnceAction extends SuspendLambda implements Function2 {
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
        b0.f_2.k0(obj);
        // Once submitted is true, later runs skip the load. Nothing here resets the flag.
        if (!(Boolean) $submitted.getValue()) {
            // Uses the phone text as it is when this run starts.
            $viewModel.loadAsoy((String) $phoneText.getValue());
            $submitted.setValue(Boolean.valueOf(true));
        }
        return Unit.INSTANCE;
    }
}
