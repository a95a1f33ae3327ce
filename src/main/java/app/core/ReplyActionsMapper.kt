/*
 * Ignores the incoming quick-reply state and returns a new one. Each of the chat message's replies
 * becomes a ChatEvent of its id and text, and the configured count is added.
 */
package app.core

import zendesk.conversationkit.android.model.MessageAction

class ReplyActionsMapper(private val chatItem: ChatItem.ReplyMessage, private val options: Config) : (QuickReplyState) -> QuickReplyState {

    override fun invoke(p1: QuickReplyState): QuickReplyState {
        val actions = chatItem.replies.map { reply: MessageAction.Reply -> ChatEvent(reply.id, reply.text) }
        val count = options.count
        return QuickReplyState(actions, count)
    }

}
