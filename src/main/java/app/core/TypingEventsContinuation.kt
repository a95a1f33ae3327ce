package app.core

/**
 * Suspends until the flow completes. Only null emissions can show the indicator; other values are
 * ignored.
 */
suspend fun ConversationTypingEvents.collectTypingEvents() {
    val scope = this
    SelectionHolder.flow.collect(object : SuspendConsumer<Any?> {
        override suspend fun emit(value: Any?) {
            if (value == null) {
                if (scope.shouldShow()) scope.show()
            }
        }
    })
}
