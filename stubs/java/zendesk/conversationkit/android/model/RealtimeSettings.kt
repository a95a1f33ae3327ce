// Stand-in for the support-chat SDK model zendesk.conversationkit.android.model.RealtimeSettings: how
// the SDK connects for live updates.
package zendesk.conversationkit.android.model

class RealtimeSettings(
    val enabled: Boolean,
    val baseUrl: String,
    val retryInterval: Long,
    val maxConnectionAttempts: Int,
    val connectionDelay: Long,
    val appId: String,
    val userId: String
)
