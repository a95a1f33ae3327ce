// Stand-in for the support-chat SDK class zendesk.conversationkit.android.internal.faye.WsConversationDto, which
// no registry serves: the conversation an activity on the realtime channel belongs to (ProcessActivityEventCoroutine).
package zendesk.conversationkit.android.internal.faye

/** [businessLastRead]: when the business side last read the conversation (seconds). */
class WsConversationDto(val id: String, val businessLastRead: Double)
