// Stand-in for the support-chat SDK REST model zendesk.conversationkit.android.internal.rest.model.AuthorDto:
// who sends a message, as the chat service takes it.
package zendesk.conversationkit.android.internal.rest.model

data class AuthorDto(val type: String, val appUserId: String?, val role: String? = null)
