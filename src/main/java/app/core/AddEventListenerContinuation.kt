package app.core

import kotlinx.coroutines.CoroutineScope
import app.core.ItemCallback as EventListener

class AddEventListenerContinuation(
    @JvmField val dispatcher: EventDispatcher,
    @JvmField val listener: EventListener
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The listener is added every time, and the scope argument is not used.
        dispatcher.listeners.add(listener)
    }
}
