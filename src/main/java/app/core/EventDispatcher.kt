package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * A dispatcher responsible for notifying event listeners.
 */
class EventDispatcher(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main
) {
    /**
     * A set, so adding the same callback twice registers it only once.
     */
    val listeners = mutableSetOf<ItemCallback>()

    /** The context listeners are added, removed and called in. */
    val context: CoroutineContext get() = dispatcher

    /** [notifyEventListeners] under the name the SDK's handlers call it by. */
    suspend fun dispatch(event: SupportEvent) = notifyEventListeners(event)

    suspend fun notifyEventListeners(event: SupportEvent) {
        // Listeners always run on dispatcher, Main by default, whatever the caller's context is.
        withContext(dispatcher) {
            listeners.forEach { it.onEvent(event) }
        }
    }
}
