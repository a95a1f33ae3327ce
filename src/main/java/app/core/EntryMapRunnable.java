/*
 * Critical section that walks a map from key strings to counts. For each entry it records that
 * many log events as dropped, with reason INVALID_PAYLOD, in the owner's client health metrics
 * store, and it always returns null.
 */
package app.core;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class EntryMapRunnable implements SynchronizationGuard.CriticalSection {

  public final Uploader owner;

  public final Map counts;

  @Override
  public final Object execute() {
    Uploader uploader = this.owner;
    Map map = this.counts;
    // A null owner fails here with NullPointerException before any entry is recorded.
    Objects.requireNonNull(uploader);
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      uploader.clientHealthMetricsStore
          .recordLogEventDropped(
              ((Integer) entry.getValue()).intValue(),
              LogEventDropped.Reason.INVALID_PAYLOD,
              (String) entry.getKey());
    }
    return null;
  }

  public EntryMapRunnable(Uploader owner, Map counts) {
    this.owner = owner;
    this.counts = counts;
  }
}
