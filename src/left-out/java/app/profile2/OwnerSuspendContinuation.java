/*
 * Stores the paused state of TransactionRepository.addTransaction; when resumed, it keeps the
 * delivered value, sets the sign bit of state and re-enters addTransaction with two nulls and
 * itself.
 */
package app.profile2;

import cb.ContinuationImpl;
import ab.Continuation;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public TransactionRepository source;

    public final TransactionRepository owner;

    public OwnerSuspendContinuation(TransactionRepository transactionRepository, Continuation continuation) {
        super(continuation);
        this.owner = transactionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.addTransaction(null, null, this);
    }
}
