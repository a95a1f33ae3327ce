/*
 * Removes the captured listener from the dispatcher's listeners when invoked, and ignores the
 * argument passed in.
 */
package app.core

import app.core.EventDispatcher as EventDispatcherImpl
import app.core.ItemCallback as MessagingEventListener

/**
 * From ZendeskEventDispatcher.removeEventListener
 */
class ZendeskRemoveListenerContinuation(
    private val dispatcher: EventDispatcherImpl,
    private val listener: MessagingEventListener
) {

    operator fun invoke(obj: Any) {
        dispatcher.listeners.remove(listener)
    }
}
