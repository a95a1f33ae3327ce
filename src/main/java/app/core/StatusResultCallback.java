package app.core;

import com.google.android.gms.common.api.Status;

/**
 * Failures hand back the Status itself, so Status must serve as the ApiResult.
 */
public abstract class StatusResultCallback extends PendingResultBase.StatusImpl {
   public StatusResultCallback(com.google.android.gms.common.api.GoogleApiClient client) {
      super(client);
   }

   // a failed call completes with its status as the result
   @Override
   public ApiResult createFailedResult(Status status) {
      return status;
   }
}
