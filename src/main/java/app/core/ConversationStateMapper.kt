/*
 * Acts as a function that replaces any conversation state with one built from the connection state
 * the view currently renders.
 */
package app.core

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

/**
 * Maps the connection state held by [ConversationScreenView] to a [ConversationState].
 */
class ConversationStateMapper(private val view: ConversationScreenView) : (ConversationState) -> ConversationState {
    /**
     * The incoming state is ignored, so each call reads the view's rendering again.
     */
    override fun invoke(state: ConversationState): ConversationState {

        // Connection states other than the three listed here map to Default.
        val conversationState = when (view.rendering.state.connectionState) {
            ConnectionState.CONNECTED -> ConversationState.Status.Connected
            ConnectionState.CONNECTING_REALTIME -> ConversationState.Status.Connecting
            ConnectionState.DISCONNECTED -> ConversationState.Status.Disconnected
            else -> ConversationState.Status.Default
        }

        val capital = ConversationState(conversationState)
        return capital
    }
}
