package app.core

/**
 * Three separate preference stores: defaults, per-user values, and cache.
 */
interface PreferencesProvider {
    fun defaultPrefs(): Preferences
    fun userPrefs(): Preferences
    fun cachePrefs(): Preferences
}
