/*
 * Coroutine body that recomputes two totals from a list of AddedItem held in a Compose State: the
 * sum of quantities and the sum of totals. Each sum is written into its own MutableIntState,
 * quantity first and then price, and the body never suspends.
 */
package app.transaction;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

public final class TotalsUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State items;
    public final IntState totalPriceState;
    public final IntState totalQuantityState;


    /**
     * Argument order matters: the second argument becomes the quantity state and the third becomes
     * the price state, and create passes them on in the same order.
     */
    public TotalsUpdateJob(State stringState, IntState intState, IntState intState2, Continuation continuation) {
        super(2, continuation);
        this.items = stringState;
        this.totalQuantityState = intState;
        this.totalPriceState = intState2;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TotalsUpdateJob(this.items, this.totalQuantityState, this.totalPriceState, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        TotalsUpdateJob totalsUpdateJob = (TotalsUpdateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        totalsUpdateJob.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // Every element must be an AddedItem, or the cast fails. Both states must also be
        // MutableIntState instances for the writes below to work.
        Iterator it = ((List) this.items.getValue()).iterator();
        int i = 0;
        while (it.hasNext()) {
            // Example: items with quantities 2 and 1 and totals 4000 and 1500 give 3 here and 5500
            // below; an empty list gives 0 for both.
            i += ((AddedItem) it.next()).quantity;
        }
        ((MutableIntState) this.totalQuantityState).setIntValue(i);

        Iterator it2 = ((List) this.items.getValue()).iterator();
        int i2 = 0;
        while (it2.hasNext()) {
            // This is plain int addition, so a sum past Integer.MAX_VALUE wraps around to a
            // negative number.
            i2 += ((AddedItem) it2.next()).total;
        }
        ((MutableIntState) this.totalPriceState).setIntValue(i2);

        return Unit.INSTANCE;
    }
}
