package app.core

import zendesk.conversationkit.android.model.Message

/** A change to one message of the conversation. */
sealed class MessageEvent {
    /** [target] was replaced by a newer copy. */
    data class Entry(val target: Message) : MessageEvent()
}
