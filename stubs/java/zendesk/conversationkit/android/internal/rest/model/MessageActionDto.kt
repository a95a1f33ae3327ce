// Stand-in for the support-chat SDK REST model zendesk.conversationkit.android.internal.rest.model.MessageActionDto:
// a message's button or reply as the chat service sends it, which the tree's toMessageAction turns into a
// MessageAction by its type. Only the fields the mapper reads; the service's metadata object is what the mapper
// reads under the name text.
package zendesk.conversationkit.android.internal.rest.model

data class MessageActionDto(
    val id: String,
    val type: String?,
    val text: Map<String, Any>? = null,
    val label: String? = null,
    val uri: String? = null,
    val amount: Long? = null,
    val currency: String? = null,
    val status: String? = null,
    val fallback: Boolean? = null,
    val payload: String? = null,
    val iconUrl: String? = null,
    val height: String? = null
)
