/*
 * When invoked, launches a coroutine on the shared Zendesk instance's scope that registers the
 * given listener as an event listener.
 */
package app.core

import kotlinx.coroutines.launch

class ListenerLaunchTask(private val listener: ItemCallback) : Function0<Unit>{
    override fun invoke() {
        val instance = Zendesk.instance()
        val container = instance.scope
        container.launch {
            instance.addEventListener(listener)
        }
    }
}
