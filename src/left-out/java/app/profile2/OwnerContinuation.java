/*
 * Stores the paused state of AccountTokenRepository.saveAccountToken; when resumed, it keeps the
 * delivered value, sets the sign bit of state and calls saveAccountToken again with null and
 * itself.
 */
package app.profile2;

import cb.ContinuationImpl;
import ab.Continuation;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;

    public AccountTokenRepository source;

    public int state;

    public final AccountTokenRepository owner;

    public OwnerContinuation(AccountTokenRepository accountTokenRepository, Continuation continuation) {
        super(continuation);
        this.owner = accountTokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.saveAccountToken(null, this);
    }
}
