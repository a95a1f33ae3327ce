package app.core

/** A follow-up the conversation kit runs after an update (ConversationUpdate names them). */
interface SupplementaryAction
