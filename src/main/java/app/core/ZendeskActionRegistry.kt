/*
 * Runs support actions at once while enabled, queues them by key while only pending, and drops
 * them otherwise. sendAction clears any queued action under its key before launching the request
 * in the support client's scope. The many extra names all forward to registerAction, removeAction
 * or removeListener.
 */
package app.core

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import ru.cynetro.tons.data.model.ZendeskAction

object ZendeskActionRegistry {
    var pending = AtomicBoolean(false)
    val actions = mutableListOf<ZendeskAction>()
    var enabled = false

    fun removeAction(key: String) {
        // Removes every queued action with this key, not just the first.
        actions.removeAll { it.key == key }
    }

    fun sendAction(action: ZendeskRequest, key: String) {
        // The queued entry is dropped even when disabled, and in that case the request itself is
        // not queued.
        removeAction(key)
        if (enabled) {
            val zendesk = Zendesk.instance()
            zendesk.scope.launch {
                zendesk.send(action)
            }
        }
    }

    /**
     * Takes [listener] off the support events the same way ListenerLaunchTask puts it on.
     */
    fun removeListener(listener: ItemCallback, key: String) {
        registerAction(key) {
            ZendeskRemoveListenerContinuation(Zendesk.instance().eventDispatcher, listener)(key)
        }
    }

    // The names other callers give registerAction, removeAction and removeListener.

    fun dispatch(key: String, action: () -> Unit) = registerAction(key, action)

    fun register(key: String, action: () -> Unit) = registerAction(key, action)

    fun track(key: String, action: () -> Unit) = registerAction(key, action)

    fun perform(key: String, action: () -> Unit) = registerAction(key, action)

    val registry: ZendeskActionRegistry get() = this

    fun remove(key: String) = removeAction(key)

    fun unregister(listener: ItemCallback, key: String) = removeListener(listener, key)

    fun registerAction(key: String, action: () -> Unit) {
        if (enabled) {
            action()
        } else if (pending.get()) {
            // Entries keep their order of arrival, and several under one key are all kept.
            actions.add(ZendeskAction(key) { action() })
        }
    }
}
