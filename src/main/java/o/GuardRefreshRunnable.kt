/*
 * Puts a new ReentrantGuard into GuardStore once GuardChecker has accepted the store's locked
 * instance, and reports any failure to CrashMonitor instead of throwing.
 */
package o

object GuardRefreshRunnable : Runnable {
    override fun run() {
        // Does nothing while CrashMonitor flags this runnable.
        if (CrashMonitor.isCrashing(this)) {
            return
        }
        try {
            GuardChecker.check(GuardStore.getInstance(GuardStore.lock))
            val guard = ReentrantGuard(2)
            if (!CrashMonitor.isCrashing(GuardStore::class.java)) {
                try {
                    GuardStore.guard = guard
                } catch (e: Throwable) {
                    CrashMonitor.handle(e, GuardStore::class.java)
                }
            }
        } catch (e: Throwable) {
            CrashMonitor.handle(e, this)
        }
    }
}
