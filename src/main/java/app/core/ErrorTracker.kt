package app.core

import java.util.Collections
import java.util.WeakHashMap

/**
 * CrashShield - механизм отлавливания и обработки ошибок
 */
object ErrorTracker {
    var enabled = false
    /**
     * Weak keys let tracked origins be garbage-collected, after which they no longer count as
     * tracked.
     */
    val trackedObjects: MutableSet<Any?> = Collections.newSetFromMap(WeakHashMap())

    fun isTracked(obj: Any?): Boolean {
        return trackedObjects.contains(obj)
    }

    /** [isTracked] under the name AnalyticsSdkInitializer asks it. */
    fun hasFailed(obj: Any?): Boolean = isTracked(obj)

    fun track(error: Throwable?, origin: Any?) {
        if (!enabled) return
        
        // The origin is tracked whenever enabled, even if diagnostics skip logging.
        trackedObjects.add(origin)
        // Значение читается, но не используется
        val behaviors = AppContext.logBehaviors
        
        if (Diagnostics.isEnabled()) {
            ErrorLog.log(error)
            CrashReport(error, CrashReport.Kind.CrashShield, null).report()
        }
    }

    /** True when the object (or class) failed before, so its guarded code is skipped; the forms the guarded runnables call. */
    @JvmStatic
    fun isDisabled(obj: Any?): Boolean = isTracked(obj)

    fun isIgnored(obj: Any?): Boolean = isTracked(obj)

    fun isStopped(obj: Any?): Boolean = isTracked(obj)

    /** Records a failure of the object's guarded code. */
    fun report(error: Throwable?, origin: Any?) = track(error, origin)

    /** The other names its guarded callers use: the asks are [isDisabled], the failures [report]. */
    @JvmStatic
    fun isCancelled(obj: Any?): Boolean = isTracked(obj)

    @JvmStatic
    fun isBlocked(obj: Any?): Boolean = isTracked(obj)

    @JvmStatic
    fun isCrashing(obj: Any?): Boolean = isTracked(obj)

    @JvmStatic
    fun handleThrowable(error: Throwable?, origin: Any?) = track(error, origin)

    @JvmStatic
    fun handleError(error: Throwable?, origin: Any?) = track(error, origin)

    @JvmStatic
    fun onError(error: Throwable?, origin: Any?) = track(error, origin)

    @JvmStatic
    fun reportError(error: Throwable?, origin: Any?) = track(error, origin)

    @JvmStatic
    fun handle(error: Throwable?, origin: Any?) = track(error, origin)
}
