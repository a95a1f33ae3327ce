package app.core;

import app.core.jd4;
import app.core.ud4;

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
   * The result is ignored. When storing, ud4.SaarloosWolfdog runs twice, so the stored and
   * returned tasks come from separate calls.
   */
  @Override
  public final jd4 then(Object result) {
    if (storeResult) {
      synchronized (target) {
        target.pendingTask = ud4.SaarloosWolfdog(payload);
      }
    }
    return ud4.SaarloosWolfdog(payload);
  }
}
