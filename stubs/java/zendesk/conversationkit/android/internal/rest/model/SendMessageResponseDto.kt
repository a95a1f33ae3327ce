// Stand-in for the support-chat SDK REST model
// zendesk.conversationkit.android.internal.rest.model.SendMessageResponseDto, which no registry serves: what the
// chat service answers a sent message with (ConversationApi.sendMessage).
package zendesk.conversationkit.android.internal.rest.model

class SendMessageResponseDto
