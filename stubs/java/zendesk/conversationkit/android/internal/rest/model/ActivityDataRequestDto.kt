// Stand-in for the support-chat SDK REST model
// zendesk.conversationkit.android.internal.rest.model.ActivityDataRequestDto, which no registry serves: what the
// app tells the chat service a user did in a conversation (the tree's ConversationApi.postActivity).
package zendesk.conversationkit.android.internal.rest.model

class ActivityDataRequestDto
