package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ChainedStateUpdate implements TaskContinuation {
  public final UpdateTarget target;
  public final boolean storeResult;
  public final Payload payload;

  public ChainedStateUpdate(UpdateTarget target, boolean storeResult, Payload payload) {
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
