// Stand-in for the support-chat SDK REST model zendesk.conversationkit.android.internal.rest.model.MessageDto:
// one message as the chat service sends it (over REST and its realtime channel). Only what the tree's
// MessageMapper reads: who wrote it, when it arrived (seconds since the epoch), its text with the buttons and
// replies it offers, and a form's fields.
package zendesk.conversationkit.android.internal.rest.model

data class MessageDto(
    val id: String,
    val authorId: String,
    val role: String,
    val received: Double,
    val type: String,
    val text: String? = null,
    val name: String? = null,
    val avatarUrl: String? = null,
    val metadata: Map<String, Any>? = null,
    val actions: List<MessageActionDto>? = null,
    val fields: List<MessageFieldDto>? = null,
    val blockChatInput: Boolean? = null
)
