package app.core

/** What the conversation screen is opened for: the support channel's key. */
data class ConversationCredentials(val channelKey: String)
