package app.core

import kotlinx.coroutines.CoroutineScope
import zendesk.messaging.android.internal.conversationscreen.cache.MessagingStorage
import zendesk.messaging.android.internal.conversationscreen.cache.MessagingUIPersistence

/**
 * Copies a UI persistence snapshot into messaging storage from inside a coroutine.
 */
class PersistMessagingUiTask(
    @JvmField val storage: MessagingStorage,
    @JvmField val persistence: MessagingUIPersistence
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Hands storage the persistence object, its conversation id as the key, and the
        // MessagingUIPersistence class as the type.
        storage.store.put(
            persistence.conversationId,
            persistence,
            MessagingUIPersistence::class.java,
        )
    }
}
