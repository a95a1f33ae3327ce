// Stand-in for the support-chat SDK class zendesk.conversationkit.android.internal.faye.WsActivityEventDto, which
// no registry serves: an activity (typing, a conversation read) as the chat service's realtime channel tells it,
// with who did it (ProcessActivityEventCoroutine).
package zendesk.conversationkit.android.internal.faye

/** [type]: the activity ("typing:start", ...); [role]: the kind of author ("appUser", "business"). */
class WsActivityEventDto(val type: String, val timestamp: String?, val author: WsActivityAuthorDto, val role: String)

/** Who did an activity: their id, their name when known, and when they last read the conversation (seconds). */
class WsActivityAuthorDto(val id: String, val name: String?, val lastRead: Double)
