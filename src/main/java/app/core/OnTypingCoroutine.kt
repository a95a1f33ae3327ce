package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

suspend fun CoroutineScope.onTypingCoroutine(repository: ConversationTypingEvents) {
    // Reports typing stopped 10 seconds (10000 ms) after this starts.
    delay(10000.toLong())
    // Without a Job in the context the scope counts as active
    if (coroutineContext[Job]?.isActive ?: true) {
        repository.onTypingStopped()
    }
}
