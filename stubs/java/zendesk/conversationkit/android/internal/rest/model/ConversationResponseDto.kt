// Stand-in for the support-chat SDK REST model
// zendesk.conversationkit.android.internal.rest.model.ConversationResponseDto, which no registry serves: a
// conversation as the chat service answers it, with its messages and the users taking part
// (ConversationApi.getConversation, createConversation).
package zendesk.conversationkit.android.internal.rest.model

class ConversationResponseDto
