package app.ui.sendasoy;

import android.content.Context;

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
 * The first-load step. It starts the context-based load and loadAsoy once, then marks the page as
 * loaded.
 */
public final class LoadInitialPageAction extends SuspendLambda implements Function2 {
    public final Context $context;
    public final MutableState<Boolean> $loaded;
    public final State<String> $phoneText;
    public final SendAsoyViewModel $viewModel;

    public LoadInitialPageAction(SendAsoyViewModel sendAsoyViewModel, Context context, MutableState loaded, State<String> phoneText, Continuation continuation) {
        super(2, continuation);
        $viewModel = sendAsoyViewModel;
        $context = context;
        $loaded = loaded;
        $phoneText = phoneText;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadInitialPageAction($viewModel, $context, $loaded, $phoneText, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadInitialPageAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b0.f_2.k0(obj);
        // Skips when already loaded, so rerunning the effect does not load twice.
        if (!(Boolean) $loaded.getValue()) {
            String phone = (String) $phoneText.getValue();
            // Launches the context-based load in the view model's scope.
            ma.f_2.c0(androidx.lifecycle.z0_2.N($viewModel), null, 0, new ContextLoadAction($viewModel, phone, $context, null), 3);
            // Runs right after the launch without waiting for it, so both loads can run at the
            // same time. The phone text is read again here.
            $viewModel.loadAsoy((String) $phoneText.getValue());
            // Marks loaded once both loads have started, even though they may not have finished.
            $loaded.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
