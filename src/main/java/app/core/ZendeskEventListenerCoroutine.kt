/*
 * Switches to the event dispatcher's context and runs an AddEventListenerContinuation holding the
 * dispatcher and callback.
 */
package app.core

import kotlinx.coroutines.withContext

internal suspend fun Zendesk.addEventListener(callback: ItemCallback?) {
    val dispatcher = eventDispatcher
    withContext(dispatcher.context, AddEventListenerContinuation(
        typedObserver = dispatcher,
        callback = callback,
        completion = null
    ))
}
