package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher network work runs on.
 */
object NetworkModuleProvider {
    @JvmStatic
    fun provide(module: NetworkModule): CoroutineDispatcher = Dispatchers.IO
}
