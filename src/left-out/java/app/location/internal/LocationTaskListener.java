/*
 * Forwards a finished task into a CancellationBridge. Method a reports only failures, while
 * deliverLocation also passes a successful value on as a Location.
 */
package app.location.internal;

import android.location.Location;

import java.util.Objects;

import tasks.CancellationBridge;

public final class LocationTaskListener implements k8.b_2 {
  
  public final CancellationBridge callback;

  public LocationTaskListener(CancellationBridge cancellationBridge) {
    this.callback = cancellationBridge;
  }

  @Override
  public final void a(k8.k_2 taskCompletionSource) {
    // When e() is false, the exception from c() must be non-null and is set on the bridge; when
    // e() is true, nothing happens here.
    if (!taskCompletionSource.e()) {
      Exception exception = taskCompletionSource.c();
      Objects.requireNonNull(exception);
      callback.setException(exception);
    }
  }

  public final void deliverLocation(k8.k_2 taskCompletionSource) {
    if (taskCompletionSource.e()) {
      callback.setResult((Location) taskCompletionSource.d());
      return;
    }
    Exception exception = taskCompletionSource.c();
    Objects.requireNonNull(exception);
    callback.setException(exception);
  }
}
