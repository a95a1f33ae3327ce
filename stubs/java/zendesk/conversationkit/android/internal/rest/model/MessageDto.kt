// Stand-in for the support-chat SDK REST model zendesk.conversationkit.android.internal.rest.model.MessageDto:
// one message as the chat service sends it (over REST and its realtime channel). Only what the tree's
// MessageMapper reads: who wrote it, when it arrived (seconds since the epoch), and its text.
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
    val metadata: Map<String, Any>? = null
)
