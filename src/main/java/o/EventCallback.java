package o;

import android.os.Bundle;

/**
 * Callback invoked with a key and the data that goes with it.
 */
public interface EventCallback {

    /**
     * Called when an event is received.
     *
     * @param unitId the key associated with the event
     * @param events a Bundle containing the data associated with the event
     */
    void onEvent(final String unitId, final Bundle events);
}
