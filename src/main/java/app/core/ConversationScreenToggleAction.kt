/*
 * Refreshes the conversation screen view with its current conversation when called with true;
 * false, or a missing conversation, does nothing.
 */
package app.core

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

class ConversationScreenToggleAction(
    val conversationFragment: ConversationScreenView
) : (Boolean) -> Unit {
    override fun invoke(isTyping: Boolean) {
        conversationFragment.rendering.state.conversation
            ?.let { conversation ->
                if (isTyping) {
                    ConversationScreenView.refresh(conversationFragment, conversation)
                }
            }
    }
}
