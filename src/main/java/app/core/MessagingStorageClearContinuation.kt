package app.core

suspend fun MessagingStorageClearContinuation(storage: MessagingStorage) {
    // Empties storage.entries; the body itself never suspends.
    storage.entries.clear()
}
