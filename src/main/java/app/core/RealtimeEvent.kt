package app.core

/** What arrives on the chat service's realtime channel for the conversation kit. */
sealed class RealtimeEvent {
    /** Someone is typing, stopped, or read the conversation. */
    data class ActivityEventReceived(val activityEvent: DefaultActivityEvent) : RealtimeEvent()
}
