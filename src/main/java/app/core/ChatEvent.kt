package app.core

/** A quick-reply option shown in the conversation: the reply's payload and its text. */
data class ChatEvent(val payload: String, val text: String)
