/*
 * Function that returns the chat screen state unchanged, usable as a no-op state update.
 */
package app.core

internal object IdentityFunction : Function1<ChatScreenState, ChatScreenState> {
    override fun invoke(state: ChatScreenState) = state
}
