package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ChainedStateUpdate implements TaskContinuation {
  public final ConfigCacheClient target;
  public final boolean storeResult;
  public final ConfigContainer payload;

  public ChainedStateUpdate(ConfigCacheClient target, boolean storeResult, ConfigContainer payload) {
    this.target = target;
    this.storeResult = storeResult;
    this.payload = payload;
  }

  /**
   * The result is ignored. When storing, Tasks.forResult runs twice, so the stored and
   * returned tasks come from separate calls.
   */
  @Override
  public final Task then(Object result) {
    if (storeResult) {
      synchronized (target) {
        target.pendingTask = Tasks.forResult(payload);
      }
    }
    return Tasks.forResult(payload);
  }
}
