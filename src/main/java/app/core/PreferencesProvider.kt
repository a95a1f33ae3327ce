package app.core

import kotlinx.coroutines.CoroutineDispatcher as Preferences

/**
 * Three separate preference stores: defaults, per-user values, and cache.
 */
interface PreferencesProvider {
    fun defaultPrefs(): Preferences
    fun userPrefs(): Preferences
    fun cachePrefs(): Preferences
}
