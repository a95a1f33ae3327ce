/*
 * Maps each conversation Message to a UserMessage, pairing it with akita's user.
 */
package app.core

import zendesk.conversationkit.android.model.Message

class MessageMapper2(val akita: ClamResult.UserContext) : Function1<Message, ConversationModels.UserMessage> {

    override fun invoke(message: Message): ConversationModels.UserMessage {
        return ConversationModels.UserMessage(message, akita.user)
    }
}
