/*
 * Binder stub for the maps map-loaded callback. It handles only transaction code 1 by calling
 * onMapLoaded on the order detail activity reached through the listener, then writes an
 * exception-free reply.
 */
package app.core;

import android.os.Parcel;

import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity;

public abstract class MapLoadedCallbackStub extends RemoteStubBase implements MapLoadedCallback {
  public MapLoadedCallbackStub() {
    super("com.google.android.gms.maps.internal.IOnMapLoadedCallback", 1);
  }

  @Override
  public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
    // Any other transaction code is reported as not handled and leaves the reply untouched.
    if (i != 1) {
      return false;
    }
    OrderDetailActivity activity =
        (OrderDetailActivity) ((MapLoadedHandler) ((MapLoadedCallbackImpl) this).listener).target;
    activity.onMapLoaded();
    parcel2.writeNoException();
    return true;
  }
}
