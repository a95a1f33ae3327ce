// Stand-in for the support-chat SDK REST model
// zendesk.conversationkit.android.internal.rest.model.SendMessageRequestDto, which no registry serves: a message
// the app sends to a conversation (ConversationApi.sendMessage).
package zendesk.conversationkit.android.internal.rest.model

class SendMessageRequestDto
