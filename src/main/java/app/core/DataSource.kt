package app.core

import kotlinx.coroutines.CoroutineDispatcher as Preferences

/**
 * A source of the dispatchers a component runs on ([NullViewCallbacks]; the tree calls a dispatcher "Preferences"):
 * the main one, an alternate (unconfined) and the default one, with the frame count its flag gives.
 */
interface DataSource {
    fun getPreferences(): Preferences

    fun getAlternatePreferences(): Preferences

    fun getDefaultPreferences(): Preferences

    fun getFrameCount(): Int
}
