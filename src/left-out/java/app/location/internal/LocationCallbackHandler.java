/*
 * Concrete fused-location callback whose kind picks the dispatch branch. Kind 0 holds a listener
 * registration as payload and kind 1 holds a Boolean. Both keep the CancellationBridge that
 * receives the outcome.
 */
package app.location.internal;

import tasks.CancellationBridge;

public final class LocationCallbackHandler extends FusedLocationProviderCallbackStub {
  
  public final int kind;
  public final Object payload;
  public final CancellationBridge callback;
  
	public LocationCallbackHandler(CancellationBridge callback, LocationListenerRegistration listener) {
      this.kind = 0;
      this.callback = callback;
      this.payload = listener;
   }
	
	public LocationCallbackHandler(Boolean flag, CancellationBridge callback) {
      this.kind = 1;
      this.payload = flag;
      this.callback = callback; 
   }

}
