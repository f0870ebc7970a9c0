/*
 * Stores the paused state of AccountTokenRepository.decryptStoredToken, keeping its working
 * KeyStore and a d_2 value in fields so they survive a suspension. On resume, it records the
 * delivered value, sets the sign bit of state and calls decryptStoredToken again with itself.
 */
package app.profile2;

import java.security.KeyStore;

import ab.Continuation;
import cb.ContinuationImpl;
import wb.d_2;

public final class KeyStoreContinuation extends ContinuationImpl {
    public Object result;

    public AccountTokenRepository source;

    public int state;

    public d_2 stateInfo;

    public KeyStore keyStore;

    public final AccountTokenRepository owner;

    public KeyStoreContinuation(AccountTokenRepository accountTokenRepository, Continuation continuation) {
        super(continuation);
        this.owner = accountTokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added on top of the existing label bits, which stay unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.decryptStoredToken(this);
    }
}
