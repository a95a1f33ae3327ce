package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Takes [listener] off [dispatcher]'s listeners; Zendesk.removeEventListener runs it in the dispatcher's context,
 * as [AddEventListenerContinuation] adds one.
 */
class RemoveListenerTask(
    @JvmField val dispatcher: EventDispatcher,
    @JvmField val listener: ItemCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dispatcher.listeners.remove(listener)
    }
}
