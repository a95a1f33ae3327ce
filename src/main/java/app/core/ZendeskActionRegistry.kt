package app.core

import java.util.concurrent.atomic.AtomicBoolean
import zendesk.android.Zendesk
import zendesk.android.events.ZendeskEventListener
import zendesk.android.pageviewevents.PageView
import ru.cynetro.tons.data.model.ZendeskAction

object ZendeskActionRegistry {
    var pending = AtomicBoolean(false)
    val actions = mutableListOf<ZendeskAction>()
    var enabled = false

    fun removeAction(key: String) {
        actions.removeAll { it.key == key }
    }

    fun sendAction(action: PageView, key: String) {
        // A queued action under this key is removed even when sending is disabled.
        removeAction(key)
        if (enabled) {
            Zendesk.instance.sendPageViewEvent(action, {}, {})
        }
    }

    /**
     * Takes [listener] off the support events the same way ListenerLaunchTask puts it on.
     */
    fun removeListener(listener: ZendeskEventListener, key: String) {
        registerAction(key) {
            Zendesk.instance.removeEventListener(listener)
        }
    }

    /**
     * Runs at once when enabled, queues while pending is set, and is otherwise dropped.
     */
    fun registerAction(key: String, action: () -> Unit) {
        if (enabled) {
            action()
        } else if (pending.get()) {
            actions.add(ZendeskAction(key) { action() })
        }
    }
}
