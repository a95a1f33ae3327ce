/*
 * Binder callback that receives status codes for geofence add, remove-by-ids and
 * remove-by-PendingIntent operations.
 */
package app.core;

import android.app.PendingIntent;
import android.os.IInterface;

public interface GeofenceResultCallback extends IInterface {
    void onAddResult(int status, String[] geofenceRequestIds);

    void onRemoveByIdsResult(int status, String[] geofenceRequestIds);

    void onRemoveByIntentResult(int status, PendingIntent pendingIntent);
}
