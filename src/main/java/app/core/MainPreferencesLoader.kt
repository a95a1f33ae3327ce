package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The main-thread dispatcher (kotlinx's MainDispatcherLoader; the tree calls a dispatcher "Preferences"). */
object MainPreferencesLoader {
    @JvmField
    val preferences: CoroutineDispatcher = Dispatchers.Main
}
