/*
 * Binder proxy that TaggedValueHolder.accept uses to send the settings request one way.
 */
package app.location.internal;

import android.os.IBinder;

import binder.BinderProxyBase;

public final class LocationSettingsProxy extends BinderProxyBase {
	 public LocationSettingsProxy(IBinder remote, String descriptor, int kind) {
     super(remote, descriptor, kind);
   }
}
