package app.core

import zendesk.conversationkit.android.model.Message

/** A message that arrived on the chat service's realtime channel, with the id of the event that carried it. */
data class FayeMessage(val id: String, val message: Message)
