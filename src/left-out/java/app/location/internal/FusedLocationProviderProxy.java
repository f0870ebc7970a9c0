/*
 * Binder proxy for the fused-location interface; it only forwards its constructor arguments to
 * BinderProxyBase.
 */
package app.location.internal;

import android.os.IBinder;

import binder.BinderProxyBase;

public final class FusedLocationProviderProxy extends BinderProxyBase implements FusedLocationProviderInterface {
  public FusedLocationProviderProxy(IBinder remote, String descriptor, int kind) {
    super(remote, descriptor, kind);
  }
}
