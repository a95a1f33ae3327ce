/*
 * Rebuilds the cart store from a cached payload, replacing what it held; errors go to ErrorTracker
 * instead of being thrown.
 */
package app.core

import org.json.JSONException

object CartRestorer {

    @JvmField
    var restored = false

    /** Whether the rules were restored ([restored]), as AnalyticsSdkInitializer reads it. */
    val initialized: Boolean
        get() = restored

    @JvmStatic
    fun restore(instance: CartRestorer) {
        val cls = CartRestorer::class.java
        // Skips all work while the tracker reports this class as crashing.
        if (ErrorTracker.isCrashing(cls)) {
            return
        }
        try {
            if (!ErrorTracker.isCrashing(instance)) {
                try {
                    val result = CacheReader.read(
                        AppContext.context,
                        false
                    )
                    result?.payload?.let { payload ->
                        try {
                            // The cache is cleared before parsing, so a JSONException from the
                            // parser still leaves it empty.
                            CartStore.cache.clear()
                            CartStore.add(CartJsonParser(payload))
                        } catch (e: JSONException) {
                            // a malformed payload is ignored
                        }
                    }
                } catch (t: Throwable) {
                    // Failures inside are reported against the instance, and outer ones against
                    // the class.
                    ErrorTracker.handleError(t, instance)
                }
            }
        } catch (t: Throwable) {
            ErrorTracker.handleError(t, cls)
        }
    }
}
