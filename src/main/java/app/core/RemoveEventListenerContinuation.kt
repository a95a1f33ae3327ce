package app.core

suspend fun MessagingClient.removeEventListener(callback: ItemCallback) {
        val eventManager = events
        // Removal runs on the event manager's own dispatcher.
        runWithContext(eventManager.dispatcher, RemoveListenerTask(eventManager, callback, null))
}
