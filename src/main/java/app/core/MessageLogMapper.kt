package app.core

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

/**
 * The message log's state for what [view] shows: it scrolls to the newest message once a conversation
 * shows, and takes its icon colour from the screen's theme when there is one.
 */
class MessageLogMapper(private val view: ConversationScreenView) : (MessageLogState) -> MessageLogState {
    override fun invoke(state: MessageLogState): MessageLogState {
        val screen = view.rendering.state
        return state.copy(
            shouldScrollToBottom = screen.conversation != null,
            iconColor = screen.colorTheme?.let { it.parseColor(it.iconColor) } ?: state.iconColor
        )
    }
}
