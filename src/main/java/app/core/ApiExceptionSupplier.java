package app.core;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

/**
 * Converts {@link Status} objects into exceptions and supplies a value from {@link SupplierHolder}.
 */
public class ApiExceptionSupplier implements Supplier<Object> {

  public static final ApiExceptionSupplier INSTANCE = new ApiExceptionSupplier();

  /**
   * Converts the given {@code Status} into a {@link ResolvableApiException} when its
   * resolution is set, otherwise into an {@link ApiException}.
   */
  public static ApiException toApiException(@RecentlyNonNull Status status) {
    // A status with a resolution yields a ResolvableApiException, which callers can tell apart with
    // instanceof.
    if (status.hasResolution()) {
      return new ResolvableApiException(status);
    } else {
      return new ApiException(status);
    }
  }

  @Override
  public Object get() {
    // Reads the holder's supplier on every call, so a replacement is seen. A null supplier throws
    // NullPointerException.
    return SupplierHolder.INSTANCE.supplier.get().getValue();
  }
}
