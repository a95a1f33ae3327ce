package app.core

/** A ConversationStore that holds nothing of its own. */
interface Holder : ConversationStore
