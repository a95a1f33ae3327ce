package app.core

import app.core.ErrorTracker as CrashShield
import com.facebook.internal.AttributionIdentifiers as AppConfig

object SafeInitTask : Runnable {
    // Every level is guarded, so a failure is handed to the crash shield instead of being thrown
    override fun run() {
        // Returns at once if the crash shield has already flagged this task.
        if (CrashShield.isCrashing(this)) {
            return
        }
        try {
            if (CrashShield.isCrashing(this)) {
                return
            }
            try {
                if (CrashShield.isCrashing(this)) {
                    return
                }
                try {
                    val constantsResource = AppConfig.getAttributionIdentifiers(AppContext.get())
                    // Limited ad tracking skips restoring; no identifiers at all go ahead.
                    if (constantsResource?.isTrackingLimited == true) {
                        return
                    }

                    // restored is set only after restore returns, and only if CartRestorer is
                    // not flagged.
                    CartRestorer.restore(CartRestorer)
                    if (!CrashShield.isCrashing(CartRestorer::class.java)) {
                        try {
                            CartRestorer.restored = true
                        } catch (e: Throwable) {
                            // This failure is reported against CartRestorer, not this task.
                            CrashShield.handle(e, CartRestorer::class.java)
                        }
                    }
                } catch (e: Throwable) {
                    CrashShield.handle(e, this)
                }
            } catch (e: Throwable) {
                CrashShield.handle(e, this)
            }
        } catch (e: Throwable) {
            CrashShield.handle(e, this)
        }
    }
}
