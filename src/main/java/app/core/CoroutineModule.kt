package app.core

import kotlinx.coroutines.Delay

/**
 * Constants for coroutines
 */
object CoroutineModule {
    /**
     * Default [Delay] taken from [AppDispatchers].
     */
    val delay: Delay = AppDispatchers.DEFAULT
}
