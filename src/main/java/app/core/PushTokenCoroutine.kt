/*
 * Suspending accessor that returns the stored push token, which may be null, without suspending
 * itself.
 */
package app.core

suspend fun ConversationKitStorage.`PushTokenCoroutine`(): String? {
    return this@PushTokenCoroutine.pushToken
}
