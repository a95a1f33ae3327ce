/*
 * Rebuilds the chat settings for one message: it replaces the quick-reply state with one derived
 * from the message and options, then attaches a handler for reply actions.
 */
package app.core

import zendesk.conversationkit.android.model.MessageAction

class QuickReplyRenderer(
    private val chatItem: ChatItem.Message,
    private val options: QuickReplyOptions.Config,
    private val onReply: (MessageAction.Reply) -> Unit,
) : (ChatSettings) -> ChatSettings {
    override fun invoke(quickReplyRendering: ChatSettings): ChatSettings = with(
        ChatSettings.Builder(
            quickReplyRendering
        )
    ) {
        state = ReplyActionsMapper(
            chatItem,
            options
        )(state) as QuickReplyState
        replyAction = ReplyMatchingAction(
            onReply,
            chatItem
        )
        ChatSettings(this)
    }
}
