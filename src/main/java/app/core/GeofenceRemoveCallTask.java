/*
 * Sends a geofence removal request to the location service when the client executes this call. The
 * outcome is reported through a RemoveGeofencesListener bound to this call.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.location.zzal;

// Remove Geofence request call
public final class GeofenceRemoveCallTask extends LocationApiCall {
    public final zzal request;

    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.AnyClient baseClient) throws RemoteException {
        LocationClient client = (LocationClient) baseClient;
        zzal removeRequest = request;
        // The connection is checked and the request validated before the service is contacted; a
        // null request throws with the given message and never reaches the service.
        client.checkConnected();
        Preconditions.checkNotNull(removeRequest, "removeGeofencingRequest can't be null.");
        RemoveGeofencesListener baseImplementation = new RemoveGeofencesListener(this);
        ((LocationService) client.getService()).removeGeofences(removeRequest, baseImplementation);
    }

    public GeofenceRemoveCallTask(com.google.android.gms.common.api.GoogleApiClient googleApi, zzal request) {
        super(googleApi);
        this.request = request;
    }
}
