/*
 * One object serves three roles, chosen by kind and the stored value: a curve lookup over spring
 * curves, a client call that starts a location-settings check, and a listener notifier for pending
 * location calls. Constructors fix kind and value, and getPoint, accept and notifyListener each
 * cast value to the type their role expects.
 */
package app.location.internal;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.List;

import animation.CurveLookup;
import animation.FloatCurve;
import animation.FloatVector;
import animation.SpringCurve;
import binder.BinderProxyBase;
import calls.ClientCall;
import calls.ListenerNotifier;
import calls.ListenerToken;
import checks.Checks;
import collections.CollectionUtils;
import location.LocationSettingsRequest;
import ranges.IndexIterator;
import ranges.IndexRange;
import safeparcel.SafeParcelableBase;
import tasks.CancellationBridge;
import util.RangeUtils;

// Holds one value whose meaning depends on kind; serves as listener notifier, client call and curve lookup.
public final class TaggedValueHolder implements ListenerNotifier, ClientCall, CurveLookup {
	
	public final int kind;
	public final Object value;
	
	public TaggedValueHolder(int kind, Object value) {
      this.kind = kind;
      this.value = value;
   }
	
	public TaggedValueHolder(SafeParcelableBase parcelable, int kind) {
      this.kind = kind;
      this.value = parcelable;
   }
	
	public TaggedValueHolder(FloatCurve curve) {
      this.kind = 2;
      this.value = curve;
   }
	
	/**
	 * Builds one SpringCurve per vector element, each using first, second and that element; a
	 * vector of size 3 yields curves for elements 0, 1 and 2.
	 */
	public TaggedValueHolder(float first, float second, FloatVector vector) {
      this.kind = 0;
      IndexRange range = RangeUtils.until(0, vector.size());
      ArrayList curves = new ArrayList(CollectionUtils.sizeOrDefault(range));
       IndexIterator it = range.iterator();

       while(it.hasNext) {
         int index = it.nextIndex();
         curves.add(new SpringCurve(first, second, vector.get(index)));
      }
      this.value = curves;
   }
	
	public TaggedValueHolder(float first, float second) {
      this.kind = 1;
      this.value = new SpringCurve(first, second, 0.01F);
   }
	
	/**
	 * Kind 0 indexes the list, so index must be below the size of the vector it was built from.
	 * Other kinds ignore index and return the single stored curve.
	 */
	public final FloatCurve getPoint(int index) {
      Object stored = this.value;
      switch(this.kind) {
         case 0:
            return (SpringCurve)((List)stored).get(index);
         case 1:
            return (SpringCurve)stored;
         default:
            return (FloatCurve)stored;
      }
   }

   @Override
   public final void accept(com.google.android.gms.common.internal.a_2 client, Object result) {
      CancellationBridge callback = (CancellationBridge)result;
      com.google.android.gms.common.internal.a_2 locationClient = (LocationClientImpl)client;
      // value is cast to LocationSettingsRequest and checked non-null before the proxy is fetched
      // from the client.
      LocationSettingsRequest request = (LocationSettingsRequest)this.value;
      Checks.require("locationSettingsRequest can't be null", request != null);
      BinderProxyBase proxy = (LocationSettingsProxy) locationClient.m();
      SettingsCallbackStub callbackStub = new SettingsCallbackStub(callback);
      // The parcel carries, in order, the typed request, the callback stub's binder and a null
      // string, and is sent as one-way transaction 63. The answer arrives later through
      // SettingsCallbackStub, which completes the bridge.
      Parcel parcel = proxy.obtainData();
      ParcelUtils.writeTyped(parcel, request);
      parcel.writeStrongBinder(callbackStub);
      parcel.writeString((String) null);
      proxy.transactOneway(parcel, 63);
   }
	
  public final void notifyListener(Object holderAsObject) {
	  // Kind 1 completes the registration's listener bridge with null, and any other kind besides
	  // 2 does nothing after the cast.
	  switch(this.kind) {
      case 1: {
	      PendingLocationCall holder = (PendingLocationCall)holderAsObject;
	      ((CancellationBridge)((LocationListenerRegistration)this.value).holder.listener).setResult((Object)null);
	      return;
      }
		  case 2: {
	      PendingLocationCall holder = (PendingLocationCall)holderAsObject;
       
	      List locations = ((LocationResult)this.value).Q;
	      Location location = null;
       // The last list element is taken as the location, so three locations give the one at index
       // 2, and an empty list gives null.
       int size = locations.size();
       if (size != 0) {
          location = (Location) locations.get(size - 1);
       }
       
       // The location is delivered before the listener under this holder is removed; the removal
       // gets a fresh bridge, not the holder's source.
       holder.source.setResult(location);
		   try {
          LocationClientImpl client = holder.client;
          Checks.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty");
          client.removeListener(new ListenerToken(holder), false, new CancellationBridge());
      } catch (RemoteException e) {}
	      return;
		  }
		  default: {
	      PendingLocationCall holder = (PendingLocationCall)holderAsObject;
	      return;
		  }
   }
  }

}
