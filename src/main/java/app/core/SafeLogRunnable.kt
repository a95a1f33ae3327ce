package app.core

class SafeLogRunnable(val key: String, val value: String) : Runnable {

    // Each level is skipped once this runnable is flagged, and passes its failures to report().
    override fun run() {
        // isDone is checked before each level, so a flagged runnable sends nothing.
        if (isDone(this)) {
            return
        }
        try {
            if (isDone(this)) {
                return
            }
            try {
                if (isDone(this)) {
                    return
                }
                try {
                    Telemetry.instance.send(Telemetry.channel, key, value, FloatArray(0))
                } catch (e: Throwable) {
                    report(e, this)
                }
            } catch (e: Throwable) {
                // A Throwable thrown by an inner report() call is caught here and reported again.
                report(e, this)
            }
        } catch (e: Throwable) {
            report(e, this)
        }
    }
}
