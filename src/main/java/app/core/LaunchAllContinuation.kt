/*
 * Runs launchAll on the store for its one fixed conversation handle.
 */
package app.core

internal class LaunchAllContinuation(
    private val store: ConversationStore,
    private val handle: ConversationHandle
) {
    suspend operator fun invoke() {
        store.launchAll(handle)
    }
}
