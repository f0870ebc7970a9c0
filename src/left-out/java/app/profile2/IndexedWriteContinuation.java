/*
 * Stores the paused state of RegionRepository.fetchDistricts between suspension points; on resume,
 * it saves the delivered value, sets the sign bit of state, and re-enters fetchDistricts with
 * itself.
 */
package app.profile2;

import cb.ContinuationImpl;
import ab.Continuation;

public final class IndexedWriteContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public RegionRepository source;

    public final RegionRepository owner;

    public IndexedWriteContinuation(RegionRepository regionRepository, Continuation continuation) {
        super(continuation);
        this.owner = regionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchDistricts(0, this);
    }
}
