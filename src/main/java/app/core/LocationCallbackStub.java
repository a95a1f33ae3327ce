/*
 * Receives binder transactions for a location callback, reads the parcelable for the transaction
 * code and posts a matching event to the callbacks of the LocationCallbackTransport this object is
 * cast to. The constructor registers the interface descriptor. Unknown codes return false and
 * leave the transaction unhandled.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends BinderStub implements RemoteLocationCallback {
   public static final int RESERVED;

   static {
      RESERVED = 0;
   }

   // 1 delivers a location result, 2 a change in location availability
   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      switch (code) {
         case 1:
            // The cast below means only a LocationCallbackTransport can run this code without
            // throwing ClassCastException.
            LocationResult locationResult = ParcelHelper.readParcelable(data, LocationResult.CREATOR);
            ((LocationCallbackTransport) this).callbacks.post(new LocationResultEvent(locationResult));
            return true;
         case 2:
            LocationAvailability locationAvailability = ParcelHelper.readParcelable(data, LocationAvailability.CREATOR);
            ((LocationCallbackTransport) this).callbacks.post(new LocationAvailabilityEvent(locationAvailability));
            return true;
         default:
            // Returning false reports the code as not handled here.
            return false;
      }
   }

   public LocationCallbackStub() {
      super("com.google.android.gms.location.ILocationCallback");
   }
}
