// Stand-in for the support-chat SDK model zendesk.conversationkit.android.model.User, which no
// registry serves: the chat user a login or a created app user gives, with the members the app's
// copies of the SDK read.
package zendesk.conversationkit.android.model

class User(
    val id: String,
    val externalId: String?,
    val givenName: String? = null,
    val surname: String? = null,
    val email: String? = null,
    val locale: String? = null,
    val signedUpAt: String? = null,
    val conversations: List<Conversation> = emptyList(),
    val realtimeSettings: RealtimeSettings? = null,
    val typingSettings: TypingSettings? = null,
    val sessionToken: String? = null,
    val jwt: String? = null
)
