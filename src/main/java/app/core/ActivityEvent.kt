package app.core

/**
 * What the user is doing in the conversation, as the chat service is told; [type] is how its realtime channel
 * names the activity.
 */
enum class ActivityEvent(val type: String) {
    TYPING_START("typing:start"), TYPING_STOP("typing:stop"), CONVERSATION_READ("conversation:read")
}
