/*
 * Turns a reply action into a ConversationAction.Reply that carries its text, payload, metadata
 * and this handler's action id, and sends it to the view model.
 */
package app.core

import zendesk.conversationkit.android.model.MessageAction

class ReplyActionHandler(
        private val actionId: String?,
        private val viewModel: ConversationScreenViewModel
) : Function1<MessageAction.Reply, Unit> {
    override fun invoke(replyAction: MessageAction.Reply) {
        val _actionId = actionId
        // With a null action id the reply is dropped silently.
        if (_actionId != null) {
            val event = ConversationAction.Reply(replyAction.text,
                    replyAction.payload,
                    replyAction.metadata,
                    _actionId)
            viewModel.send(event)
        }
    }
}
