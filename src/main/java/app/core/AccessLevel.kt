package app.core

/** AccessState under the name ConversationUpdate gives it. */
typealias AccessLevel = AccessState
