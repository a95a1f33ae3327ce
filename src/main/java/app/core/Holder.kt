package app.core

/** A ConversationStore that holds nothing of its own. */
interface Holder : ConversationStore {

    /** Holds no work, so there is nothing to start. */
    override suspend fun launchAll(handle: ConversationHandle) {}
}
