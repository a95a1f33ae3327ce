/*
 * Callback pair: onConnected receives a Bundle, and onConnectionSuspended receives an int code.
 */
package app.core;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int i);
}
