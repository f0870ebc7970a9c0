/*
 * Location-settings client with no behavior of its own; the constructor hands its context,
 * activity, descriptor, options and config straight to LocationClient.
 */
package app.location.internal;

import android.app.Activity;
import android.content.Context;

import api.ApiConfig;
import api.ClientOptions;
import api.LocationClient;
import common.ApiDescriptor;

public final class LocationSettingsClient extends LocationClient {
	
  public LocationSettingsClient(
      Context context,
      Activity activity,
      ApiDescriptor apiOptions,
      ClientOptions callbacks,
      ApiConfig listener) {
    super(context, activity, apiOptions, callbacks, listener);
  }

}
