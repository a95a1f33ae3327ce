package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Failures hand back the Status itself, as the pending result's value.
 */
public abstract class StatusResultCallback extends BasePendingResult<Status> {
   public StatusResultCallback(com.google.android.gms.common.api.GoogleApiClient client) {
      super(client);
   }

   // a failed call completes with its status as the result
   @Override
   public Status createFailedResult(Status status) {
      return status;
   }
}
