// Stand-in for the support-chat SDK model zendesk.conversationkit.android.model.Message: one message
// of a conversation, with the members the app's copies of the SDK read.
package zendesk.conversationkit.android.model

import app.core.DeliveryStatus
import java.util.Date

data class Message(
    val id: String,
    val author: Author,
    val status: DeliveryStatus,
    val created: Date?,
    val received: Date,
    val content: MessageContent,
    val metadata: Map<String, Any>? = null,
    val sourceId: String? = null,
    val localId: String = id
)
