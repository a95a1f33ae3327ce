package app.core

/**
 * Suspends until the flow completes. A null emission (the app left the foreground) stops a typing
 * indicator being sent; other values are ignored.
 */
suspend fun ConversationTypingEvents.collectTypingEvents() {
    val scope = this
    scope.observer.flow.collect(object : SuspendConsumer<Any?> {
        override suspend fun emit(value: Any?) {
            if (value == null) {
                if (scope.isTypingJobActive()) scope.sendTypingStopEvent()
            }
        }
    })
}
