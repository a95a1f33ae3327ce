// Stand-in for the support-chat SDK REST model zendesk.conversationkit.android.internal.rest.model.MessageFieldDto:
// one field of a form message as the chat service sends it (the tree's toField turns it into a Field by its
// type), with its options (FieldOptionDto). Only the fields the mapper reads.
package zendesk.conversationkit.android.internal.rest.model

data class MessageFieldDto(
    val id: String,
    val name: String,
    val label: String,
    val type: String,
    val placeholder: String? = null,
    val minSize: Int? = null,
    val maxSize: Int? = null,
    val text: String? = null,
    val email: String? = null,
    val options: List<FieldOptionDto>? = null,
    val selectSize: Int? = null,
    val select: List<FieldOptionDto>? = null
)

/** One choice of a select field as the service sends it. */
data class FieldOptionDto(val name: String, val label: String)
