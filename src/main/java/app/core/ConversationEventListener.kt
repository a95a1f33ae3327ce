package app.core

/** A listener of the conversation kit's events, kept in [ConversationKitStore.Koala] until removeEventListener takes it out. */
interface ConversationEventListener
