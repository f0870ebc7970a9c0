/*
 * Wraps a single KeyStore.load(null) call as a two-argument suspend lambda that finishes without
 * suspending. invoke builds a fresh copy bound to the same KeyStore and runs its body directly.
 * Any checked exception from load is rethrown unchanged rather than wrapped.
 */
package app.profile2;

import java.security.KeyStore;

import bb.CoroutineSingletons;
import ab.Continuation;
import cb.SuspendLambda;
import ib.Function2;
import wa.Unit;

public final class KeyStoreLoader extends SuspendLambda implements Function2 {
    public final KeyStore keyStore;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares this instance's KeyStore reference, so loading through either copy acts
        // on the same store.
        return new KeyStoreLoader(this.keyStore, continuation);
    }

    public KeyStoreLoader(KeyStore keyStore, Continuation continuation) {
        super(2, continuation);
        this.keyStore = keyStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            b0.f_2.k0(result);
            // The single-argument overload is chosen here, so the store is loaded with a null
            // LoadStoreParameter.
            this.keyStore.load(null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        KeyStoreLoader created = (KeyStoreLoader) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is ignored, which only works because the body never
        // suspends; a failing load therefore escapes through this call.
        created.invokeSuspend(unit);
        return unit;
    }

    // Rethrows checked exceptions from KeyStore.load without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates with its own runtime type.
        throw (T) thrown;
    }
}
