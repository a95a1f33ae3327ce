/*
 * Carries one LocationAvailability value to a LocationCallback. A ListenerHolder calls
 * notifyListener with the registered callback, which receives the stored availability unchanged.
 */
package app.core;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;

/** A change in location availability on its way to a LocationCallback (LocationCallbackTransport). */
public final class LocationAvailabilityEvent implements ListenerHolder.Notifier<LocationCallback> {
    public final LocationAvailability availability;

    public LocationAvailabilityEvent(LocationAvailability availability) {
        this.availability = availability;
    }

    @Override
    public void notifyListener(LocationCallback callback) {
        callback.onLocationAvailability(availability);
    }

    /**
     * When the holder cannot deliver the event, nothing is done and the availability change is
     * dropped.
     */
    @Override
    public void onNotifyListenerFailed() {
    }
}
