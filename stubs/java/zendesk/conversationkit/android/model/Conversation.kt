// Stand-in for the support-chat SDK model zendesk.conversationkit.android.model.Conversation: one
// conversation with support, its participants and messages.
package zendesk.conversationkit.android.model

import java.util.Date

class Conversation(
    val id: String,
    val displayName: String?,
    val description: String?,
    val iconUrl: String?,
    val kind: ConversationKind,
    val isDefault: Boolean,
    val businessIds: List<String>,
    val lastUpdatedAt: Date?,
    val timestamp: Double?,
    val myself: Participant?,
    val participants: List<Participant>,
    val messages: List<Message>,
    val hasPrevious: Boolean
)
