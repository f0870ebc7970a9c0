/*
 * Declares the fused-location client type and its API descriptor, which a static initializer
 * builds once from a descriptor name, a ClientFactory and a MultiModeProcessor. The constructor
 * passes all five arguments unchanged to LocationClient, and prepare does nothing.
 */
package app.location.internal;

import android.app.Activity;
import android.content.Context;

import api.ApiConfig;
import api.ClientOptions;
import api.LocationClient;
import camera.MultiModeProcessor;
import clients.ClientFactory;
import common.ApiDescriptor;
import location.LocationProvider;

public final class FusedLocationClient extends LocationClient implements LocationProvider {

  public static final ApiDescriptor API;

  static {
    MultiModeProcessor multiModeProcessor = new MultiModeProcessor();
    API =
        new ApiDescriptor(
            "LocationServices.API", new ClientFactory(8), multiModeProcessor);
  }

  @Override
  public final void prepare() {}

  public FusedLocationClient(
      Context context,
      Activity activity,
      ApiDescriptor apiOptions,
      ClientOptions callbacks,
      ApiConfig listener) {
    super(context, activity, apiOptions, callbacks, listener);
  }
}
