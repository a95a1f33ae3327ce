/*
 * Pairs a preference helper with a coroutine dispatcher; it has no methods.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher

class PreferencesUseCase constructor (
    val preferenceHelper: PreferenceHelper,
    val dispatcher: CoroutineDispatcher)
