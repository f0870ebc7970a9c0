/*
 * Coroutine body that performs the screen's first data load, guarded by the $loaded flag. When the
 * flag is false it starts a GetPriceCoroutine, calls loadAsoy with the current phone text, then
 * sets the flag so later runs do nothing. create and invoke copy the captured values and run
 * invokeSuspend once with Unit.
 */
package app.ui.sendasoy;

import android.content.Context;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class LoadInitialPageAction extends SuspendLambda implements Function2<Object, Object, Object> {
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
        kotlin.ResultKt.throwOnFailure(obj);
        if (!(Boolean) $loaded.getValue()) {
            String phone = (String) $phoneText.getValue();
            // Launches the context-based load in the view model's scope.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope($viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GetPriceCoroutine($viewModel, phone, $context));
            // The launch above returns without waiting, so loadAsoy starts while GetPriceCoroutine
            // may still be pending; that coroutine belongs to the view model scope, not this one.
            $viewModel.loadAsoy((String) $phoneText.getValue());
            // The flag is set after both calls, so if either throws it stays false and the next
            // run retries the whole load.
            $loaded.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
