// Stand-in for the support-chat SDK class
// zendesk.messaging.android.internal.conversationscreen.cache.MessagingStorage, which no registry
// serves: the conversation screen's saved UI state (the composer's draft per conversation), kept in
// memory for the process's life instead of the SDK's files.
package zendesk.messaging.android.internal.conversationscreen.cache

import app.core.KeyValueStore

class MessagingStorage(@JvmField val store: KeyValueStore = MemoryStore()) {

    /** The saved entries when they are kept in memory (MessagingStorageClearContinuation empties them). */
    val entries: MutableMap<String, Any?> get() = (store as? MemoryStore)?.values ?: HashMap()

    class MemoryStore : KeyValueStore {
        internal val values = HashMap<String, Any?>()

        override fun <T> put(key: String, value: T, clazz: Class<T>) {
            values[key] = value
        }

        override fun <T> get(key: String, clazz: Class<T>): T? = values[key]?.let { clazz.cast(it) }

        override fun clear() = values.clear()
    }
}
