/*
 * Wraps an IBinder as an IInterface whose asBinder returns the binder passed to the constructor.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderInterface implements IInterface {
    public final IBinder binder;
    public BinderInterface(IBinder binder) {
        this.binder = binder;
    }
    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
