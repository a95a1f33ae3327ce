// Stand-in for the support-chat SDK REST model
// zendesk.conversationkit.android.internal.rest.model.AppUserResponseDto: what the chat service answers
// a login or a new app user with.
package zendesk.conversationkit.android.internal.rest.model

data class AppUserResponseDto(
    val appUser: AppUserDto,
    val conversations: List<ConversationDto> = emptyList(),
    val sessionToken: String? = null
)

/** The chat user as the service describes them. */
data class AppUserDto(
    val id: String,
    val externalId: String?,
    val givenName: String? = null,
    val surname: String? = null,
    val email: String? = null,
    val locale: String? = null,
    val signedUpAt: String? = null
)

/** A conversation as the service describes it. */
data class ConversationDto(val id: String, val displayName: String? = null)
