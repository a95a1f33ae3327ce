package app.core


class ListenerLaunchTask(private val listener: ItemCallback) : Function0<Unit>{
    override fun invoke() {
        Zendesk.instance().eventDispatcher.listeners.add(listener)
    }
}
