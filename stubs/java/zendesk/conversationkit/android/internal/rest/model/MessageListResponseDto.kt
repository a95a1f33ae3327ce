// Stand-in for the support-chat SDK REST model
// zendesk.conversationkit.android.internal.rest.model.MessageListResponseDto, which no registry serves: a page of
// a conversation's messages as the chat service answers it (ConversationApi.getMessages).
package zendesk.conversationkit.android.internal.rest.model

class MessageListResponseDto
