// Stand-in for the support-chat SDK REST model
// zendesk.conversationkit.android.internal.rest.model.CreateConversationRequestDto, which no registry serves: the
// conversation the app asks the chat service to start (ConversationApi.createConversation).
package zendesk.conversationkit.android.internal.rest.model

class CreateConversationRequestDto
