/*
 * Records an activity pause by making sure a session exists, setting its last event time, logging
 * how long the activity was resumed and saving the session. When no activity is in the foreground,
 * it also schedules a delayed task on the shared executor. When that task runs, and only if the
 * foreground count is still not above zero, it logs the session end, removes the stored session
 * and source-application preferences, and drops the current session. The pending task handle is
 * set and cleared under SessionTracker.lock.
 */
package common

import android.preference.PreferenceManager
import java.util.concurrent.TimeUnit

internal class SessionPauseTask(
    private val time: Long,
    private val activityName: String
) : Runnable {
    override fun run() {
        // A blocked task returns at once. Any throwable below goes to the guard instead of
        // propagating.
        if (AsyncTaskGuard.isBlocked(this)) {
            return
        }

        try {
            // Starts a session at the pause time when none exists, so the last event time can be
            // set on it.
            if (SessionTracker.currentSession == null) {
                SessionTracker.currentSession = AppSession(time, null)
            }

            SessionTracker.currentSession?.lastEventTime = time

            // A count of zero or less means no activity is in the foreground, so the session may
            // be ending.
            if (SessionTracker.foregroundCount.get() <= 0) {
                // Ends the session and clears its stored state if nothing came back to the foreground
                val endSession = object : Runnable {
                    override fun run() {
                        if (AsyncTaskGuard.isBlocked(this)) {
                            return
                        }

                        try {
                            if (SessionTracker.currentSession == null) {
                                SessionTracker.currentSession = AppSession(time, null)
                            }

                            // Checked again because the count can change during the delay. If it
                            // rose, the session and its stored values are kept.
                            if (SessionTracker.foregroundCount.get() <= 0) {
                                SessionLogger.logSessionEnd(activityName, SessionTracker.currentSession, SessionTracker.appId)
                                val sharedPreferences =
                                    PreferenceManager.getDefaultSharedPreferences(SdkContext.applicationContext())
                                sharedPreferences.edit()
                                    .remove("com.facebook.appevents.SessionInfo.sessionStartTime")
                                    .remove("com.facebook.appevents.SessionInfo.sessionEndTime")
                                    .remove("com.facebook.appevents.SessionInfo.interruptionCount")
                                    .remove("com.facebook.appevents.SessionInfo.sessionId")
                                    .apply()
                                val sourceApplicationSharedPrefs =
                                    PreferenceManager.getDefaultSharedPreferences(SdkContext.applicationContext())
                                sourceApplicationSharedPrefs.edit()
                                    .remove("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")
                                    .remove("com.facebook.appevents.SourceApplicationInfo.openedByApplink")
                                    .apply()

                                SessionTracker.currentSession = null
                            }

                            // Cleared whether or not the session ended, since the scheduled task
                            // has now run.
                            synchronized(SessionTracker.lock) {
                                SessionTracker.pendingTask = null
                            }
                        } catch (t: Throwable) {
                            AsyncTaskGuard.handleThrowable(t, this)
                        }
                    }
                }

                synchronized(SessionTracker.lock) {
                    // The delay is the cached sessionTimeout for this application id. If nothing
                    // is cached, it is 60, so the session ends 60 seconds after the pause.
                    SessionTracker.pendingTask = SessionTracker.executor.schedule(
                        endSession,
                        (CacheReader.query(SdkContext.applicationId())?.sessionTimeout ?: 60).toLong(),
                        TimeUnit.SECONDS
                    )
                }
            }

            val resumeTime: Long = SessionTracker.resumeTime
            // Takes times in milliseconds and yields whole seconds. For example, a resume at 10000
            // and a pause at 12500 give 2. A resume time of 0 or less yields 0.
            val secondsSinceResume = if (resumeTime > 0) (time - resumeTime) / 1000 else 0L
            ActivityTimeLogger.logActivityTime(activityName, secondsSinceResume)

            // Saves whatever session is current after the updates above.
            SessionTracker.currentSession?.persist()
        } catch (t: Throwable) {
            AsyncTaskGuard.handleThrowable(t, this)
        }
    }
}
