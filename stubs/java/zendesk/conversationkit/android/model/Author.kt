// Stand-in for the support-chat SDK model zendesk.conversationkit.android.model.Author: who wrote a
// message.
package zendesk.conversationkit.android.model

data class Author(
    val userId: String,
    val type: AuthorType,
    val displayName: String? = null,
    val avatarUrl: String? = null
)

enum class AuthorType { USER, BUSINESS }
