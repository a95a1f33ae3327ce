package app.core

/**
 * The store the support-chat SDK's entry class is handed beside its conversation kit; DefaultHolder
 * is the one used before the SDK is initialised.
 */
interface ConversationStore {

    /** Starts the work the store keeps for [handle]'s conversation, and returns once it is all started ([LaunchAllContinuation]). */
    suspend fun launchAll(handle: ConversationHandle)
}
