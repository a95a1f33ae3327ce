/*
 * Carries one LocationResult to a LocationCallback. A ListenerHolder calls notifyListener with the
 * registered callback, which receives the stored result as it was given.
 */
package app.core;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/** A location result on its way to a LocationCallback (LocationCallbackTransport). */
public final class LocationResultEvent implements ListenerHolder.Notifier<LocationCallback> {
    public final LocationResult result;

    public LocationResultEvent(LocationResult result) {
        this.result = result;
    }

    @Override
    public void notifyListener(LocationCallback callback) {
        callback.onLocationResult(result);
    }

    /**
     * A failed delivery is ignored, so the location result is simply lost.
     */
    @Override
    public void onNotifyListenerFailed() {
    }
}
