/*
 * Binder interface shared by the fused-location callback stub and proxy.
 */
package app.location.internal;

import android.os.IInterface;

public interface FusedLocationProviderInterface extends IInterface {}
