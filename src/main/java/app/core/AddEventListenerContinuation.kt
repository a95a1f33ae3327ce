package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.core.ItemCallback as EventListener

class AddEventListenerContinuation(
    @JvmField val dispatcher: EventDispatcher,
    @JvmField val listener: EventListener
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form Zendesk.addEventListener builds it in; a null callback adds a listener that ignores
     * every event.
     */
    constructor(typedObserver: EventDispatcher, callback: EventListener?, completion: Continuation<*>?) :
        this(typedObserver, callback ?: NoListener)

    private object NoListener : EventListener {
        override fun onEvent(event: SupportEvent) {}
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // The listener is added every time, and the scope argument is not used.
        dispatcher.listeners.add(listener)
    }
}
