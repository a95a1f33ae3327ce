/*
 * Handles the app moving to the background. It logs the move and raises the background flag.
 * Unless remote config disables performance monitoring, it also stops gauge collection and the
 * session timer, and it may log engagement time. It then logs an "_ab" analytics event stamped
 * with the session start time. Its data comes from the SessionState given at construction and the
 * component held in that state's holder.
 */
package app.core;

import android.os.Bundle;

public final class BackgroundTransitionTask implements Runnable {
  public final SessionState sessionState;

  public BackgroundTransitionTask(SessionState state) {
    sessionState = state;
  }

  @Override
  public final void run() {
    long timestamp;
    SessionState state = sessionState;
    SessionHolder holder = state.holder;
    SessionState2 sessionState = (SessionState2) holder.component;
    timestamp = state.startTime;
    long now = state.endTime;
    sessionState.warmUp();
    sessionState.dependencies.getLogger().logger
      .info("Application going to the background");
    sessionState.dependencies.getFlags().backgroundFlag.set(true);
    boolean sessionStopApiCalled = true;
    Bundle bundle = new Bundle();
    if (!sessionState.dependencies.remoteConfig.isPerformanceDisabled()) {
      sessionState.sessionTimer.gaugeManager.stopCollecting();
      if (sessionState.dependencies.remoteConfig
          .getBoolean(null, Constants2.ENGAGEMENT_TIME_FLAG)) {
        // Engagement time is the gap since the previous stamp, and the stamp then moves to now.
        // For example, a lastTime of 1000 and an endTime of 4000 put 3000 under "_et".
        long lastTime = sessionState.sessionTimer.lastTime;
        sessionState.sessionTimer.lastTime = now;
        bundle.putLong("_et", now - lastTime);
        EventLogger.logEvent(sessionState.dependencies.getAnalytics()
          .getFirebase(true), bundle, true);
      } else {
        // With the engagement flag off, the bundle stays empty and stopTimer is told that no
        // session-stop call was made.
        sessionStopApiCalled = false;
      }
      sessionState.sessionTimer.stopTimer(false, sessionStopApiCalled, now);
    }
    // This runs even when performance monitoring is disabled, and in that case the event carries
    // an empty bundle.
    sessionState.dependencies.getFirebaseAnalytics().logEvent(
        "auto",
        "_ab",
        timestamp,
        bundle);
  }
}
