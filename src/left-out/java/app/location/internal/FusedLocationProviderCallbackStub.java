/*
 * Receives binder callbacks for fused-location calls and routes them by transaction code and by
 * the kind field of LocationCallbackHandler, whose fields it reads by casting this. Codes other
 * than 1 and 2 return false.
 */
package app.location.internal;

import android.os.Parcel;

import androidx.lifecycle.z0_2;

import binder.BinderStubBase;
import location.CallbackRemovalListener;

public abstract class FusedLocationProviderCallbackStub extends BinderStubBase implements FusedLocationProviderInterface {
  public FusedLocationProviderCallbackStub() {
    super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 3);
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
    switch (code) {
      case 1:
        LocationSettingsResult result = (LocationSettingsResult) ParcelUtils.readTyped(data, LocationSettingsResult.CREATOR);
        ParcelUtils.ensureConsumed(data);
        // Kind 0 handlers hold a listener registration as payload, so null goes to k0 in its
        // place; kind 1 handlers pass their Boolean payload.
        switch (((LocationCallbackHandler)this).kind) {
          case 0:
            z0_2.k0(result.status, null,((LocationCallbackHandler)this).callback);
            break;
          default:
            z0_2.k0(result.status, ((LocationCallbackHandler)this).payload,((LocationCallbackHandler)this).callback);
            break;
        }
        return true;
      case 2:
        // Only kind 0 reacts to removal, through its payload cast to CallbackRemovalListener;
        // other kinds still return true.
        switch (((LocationCallbackHandler)this).kind) {
          case 0:
            ((CallbackRemovalListener)((LocationCallbackHandler)this).payload).onRemoved();
            break;
        }
        return true;
      default:
        return false;
    }
  }
}
