package app.core;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;

/**
 * A LocationCallback held for the location service's calls (LocationCallbackTransport): post hands an
 * event to the callback on the holder's looper, or drops it once the callback is removed.
 */
public final class LocationCallbackHolder {
    public final ListenerHolder<LocationCallback> holder;

    public LocationCallbackHolder(ListenerHolder<LocationCallback> holder) {
        this.holder = holder;
    }

    public void post(ListenerHolder.Notifier<LocationCallback> event) {
        holder.notifyListener(event);
    }
}
