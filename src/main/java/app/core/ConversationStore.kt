package app.core

/**
 * The store the support-chat SDK's entry class is handed beside its conversation kit; DefaultHolder
 * is the one used before the SDK is initialised.
 */
interface ConversationStore
