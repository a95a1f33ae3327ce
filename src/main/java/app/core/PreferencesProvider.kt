/*
 * Supplies three coroutine dispatchers, one each for default, user and cache preferences.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher

interface PreferencesProvider {
    fun defaultPrefs(): CoroutineDispatcher
    fun userPrefs(): CoroutineDispatcher
    fun cachePrefs(): CoroutineDispatcher
}
