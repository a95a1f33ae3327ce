/*
 * Suspending callable that always returns the same fixed messaging path string.
 */
package app.core

class MessagingHeaderCoroutine {
    suspend operator fun invoke(): String {
        return "mobile/android/sdk/messaging"
    }
}
