/*
 * Binder callback for location-settings checks that completes the CancellationBridge it was built
 * with. Transaction 1 carries a SettingsCheckResult; every other code returns false.
 */
package app.location.internal;

import android.os.Parcel;

import androidx.lifecycle.z0_2;

import com.google.android.gms.common.api.Status;

import binder.BinderStubBase;
import location.SettingsCheckResult;
import location.SettingsResponse;
import tasks.CancellationBridge;

public final class SettingsCallbackStub extends BinderStubBase {
  public final CancellationBridge callback;

  public SettingsCallbackStub(CancellationBridge callback) {
    super("com.google.android.gms.location.internal.ISettingsCallbacks", 3);
    this.callback = callback;
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
    if (code != 1) {
      return false;
    }
    SettingsCheckResult result = (SettingsCheckResult) ParcelUtils.readTyped(data, SettingsCheckResult.CREATOR);
    ParcelUtils.ensureConsumed(data);
    Status status = result.status;
    // The whole result is wrapped in a SettingsResponse and handed to k0 together with the
    // result's Status and the bridge.
    SettingsResponse response = new SettingsResponse();
    response.result = result;
    z0_2.k0(status, response, callback);
    return true;
  }
}
