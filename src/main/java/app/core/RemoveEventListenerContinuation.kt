/*
 * Suspends while a RemoveListenerTask, given the event dispatcher and callback, runs on that
 * dispatcher's context.
 */
package app.core

import kotlinx.coroutines.withContext as runWithContext

suspend fun Zendesk.removeEventListener(callback: ItemCallback) {
        val eventManager = eventDispatcher
        runWithContext(eventManager.context, RemoveListenerTask(eventManager, callback, null))
}
