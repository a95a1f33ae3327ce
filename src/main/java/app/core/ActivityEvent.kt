package app.core

/** What the user is doing in the conversation, as the chat service is told. */
enum class ActivityEvent { TYPING_START, TYPING_STOP, CONVERSATION_READ }
