// Stand-in for the support-chat SDK model zendesk.conversationkit.android.model.Message: one message
// of a conversation.
package zendesk.conversationkit.android.model

class Message(val id: String)
