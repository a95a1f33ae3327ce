/*
 * Holds two Preferences defaults that are fixed when the object initializes.
 */
package app.core

object RequestDefaults {
    /**
     * Read once at initialization, so a later change to useIoDispatcher does not switch this
     * value.
     */
    val defaultPreferences: Preferences = if (CoroutineContexts.useIoDispatcher) {
        IoDispatcher.ioPreferences
    } else {
        PreferenceDefaults
    }

    init {
        // Makes sure ImmediatePreferences is initialized before fallbackPreferences
        ImmediatePreferences
    }

    /**
     * Kotlin runs object initializers in text order, so this line runs after the init block above.
     */
    val fallbackPreferences: Preferences = IoDispatcher.ioPreferences.fallbackPreferences
}
