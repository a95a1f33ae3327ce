/*
 * Turns a clicked chat option into its matching reply and passes that reply to onReply.
 */
package app.core

import zendesk.conversationkit.android.model.MessageAction

class ReplyMatchingAction(
    val onReply: (MessageAction.Reply) -> Unit,
    val item: ChatItem.Options
) : (ChatEvent) -> Unit {

    override fun invoke(clickedOption: ChatEvent) {
        // first throws NoSuchElementException when no reply id equals the event payload.
        val reply = item.replies.first { reply -> reply.id == clickedOption.payload }
        onReply(reply)
    }
}
