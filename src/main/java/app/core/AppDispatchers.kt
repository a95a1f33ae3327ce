package app.core

import java.util.concurrent.Executors
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Shared dispatchers of the app.
 */
@OptIn(InternalCoroutinesApi::class)
object AppDispatchers {
    /** Schedules the delays an executor without its own scheduler cannot take. */
    /** The shared delay; CoroutineModule.delay hands it out under this name. */
    val DEFAULT: Delay get() = delay

    val delay: Delay by lazy {
        ExecutorDispatcher(Executors.newSingleThreadScheduledExecutor(NamedThreadFactory("AppDispatchers.delay")))
    }
}
