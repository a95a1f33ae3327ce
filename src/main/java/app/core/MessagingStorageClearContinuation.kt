/*
 * Removes every entry from the given messaging storage's entries in place.
 */
package app.core

import zendesk.messaging.android.internal.conversationscreen.cache.MessagingStorage

suspend fun MessagingStorageClearContinuation(storage: MessagingStorage) {
    storage.entries.clear()
}
