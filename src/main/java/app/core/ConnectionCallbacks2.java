/*
 * Receives connection outcomes: connected with a hint bundle, suspended with cause and retry flag,
 * or failed.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionCallbacks2 {

    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause, boolean retry);

    void onConnectionFailed(ConnectionResult connectionResult);

}
