package app.core

/** A conversation as a [ConversationStore] knows it: what [ConversationStore.launchAll] starts the work for. */
interface ConversationHandle
