/*
 * Flushes the event prediction manager at most once while its started flag stays set. Every step
 * is wrapped, so failures go to the error tracker instead of leaving run. A run returns early when
 * the tracker ignores this task or the flag is already set.
 */
package app.core

object CleanupTask : Runnable {

    // Each guard level reports failures thrown inside it, including failures of the inner reports.
    override fun run() {
        if (ErrorTracker.isIgnored(this)) {
            return
        }
        try {
            if (ErrorTracker.isIgnored(this)) {
                return
            }
            try {
                if (ErrorTracker.isIgnored(this)) {
                    return
                }
                try {
                    val eventPredictionManager = EventPredictionManager
                    if (eventPredictionManager.started.get()) {
                        return
                    }
                    eventPredictionManager.started.set(true)
                    // When the tracker ignores the manager's class, the flush is skipped but the
                    // flag stays set.
                    if (!ErrorTracker.isIgnored(EventPredictionManager::class.java)) {
                        try {
                            eventPredictionManager.flush()
                        } catch (e: Throwable) {
                            // Flush failures are reported against the manager's class, not against
                            // this task.
                            ErrorTracker.report(e, EventPredictionManager::class.java)
                        }
                    }
                } catch (e: Throwable) {
                    ErrorTracker.report(e, this)
                }
            } catch (e: Throwable) {
                ErrorTracker.report(e, this)
            }
        } catch (e: Throwable) {
            ErrorTracker.report(e, this)
        }
    }
}
