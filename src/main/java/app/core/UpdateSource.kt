package app.core

/** Where the results that ConversationMapper maps into ConversationUpdates come from: the conversation kit. */
interface UpdateSource
