package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * A source of the dispatchers a component runs on ([NullViewCallbacks]; the tree calls a dispatcher "Preferences"):
 * the main one, an alternate (unconfined) and the default one, with the frame count its flag gives.
 */
interface DataSource {
    fun getPreferences(): CoroutineDispatcher

    fun getAlternatePreferences(): CoroutineDispatcher

    fun getDefaultPreferences(): CoroutineDispatcher

    fun getFrameCount(): Int
}
