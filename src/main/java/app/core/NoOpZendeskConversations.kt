/*
 * Stands in for the chat repository. Every call except the two current-user members logs the no-op
 * state's message under the Zendesk tag, and those two return null. Each call that returns a
 * result hands back a failure carrying that same state; Unit-returning calls only log. Being an
 * object, it keeps no state of its own.
 */
package app.core

import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.User

object NoOpZendeskConversations : ChatRepository {
    /**
     * This is a getter rather than a stored value, so each log and failure uses whatever
     * ZendeskNoOpState.instance holds at call time.
     */
    private val noOpState: ZendeskNoOpState
        get() = ZendeskNoOpState.instance

    override val currentUser: User? = null

    /**
     * Calls returning OperationResult report failure as OperationResult.Error, and calls returning
     * ChatResult report it as CallResult.Failure; both wrap the no-op state object as the error.
     */
    override suspend fun getUser(userId: String): OperationResult<User> {
        Logger.logNoOp("Zendesk", noOpState.message)
        return OperationResult.Error(noOpState)
    }

    /**
     * The token is dropped, and nothing is registered.
     */
    override suspend fun registerPushToken(token: PushNotificationToken?, userId: String) {
        Logger.logNoOp("Zendesk", noOpState.message)
    }

    override suspend fun removeUser(userId: String) {
        Logger.logNoOp("Zendesk", noOpState.message)
    }

    override suspend fun reset() {
        Logger.logNoOp("Zendesk", noOpState.message)
    }

    override suspend fun initialize() {
        Logger.logNoOp("Zendesk", noOpState.message)
    }

    override suspend fun logout(): ChatResult<Unit> {
        Logger.logNoOp("Zendesk", noOpState.message)
        return CallResult.Failure(noOpState)
    }

    override suspend fun getConversations(): OperationResult<Conversation> {
        Logger.logNoOp("Zendesk", noOpState.message)
        return OperationResult.Error(noOpState)
    }

    /**
     * Listeners are neither stored nor called, so a listener added here never receives results.
     */
    override fun removeConversationsListener(listener: ResultListener) {
        Logger.logNoOp("Zendesk", noOpState.message)
    }

    override fun addConversationsListener(listener: ResultListener) {
        Logger.logNoOp("Zendesk", noOpState.message)
    }

    override suspend fun getConversation(conversationId: String): OperationResult<Conversation> {
        Logger.logNoOp("Zendesk", noOpState.message)
        return OperationResult.Error(noOpState)
    }

    override suspend fun loadMessages(conversationId: String, timestamp: Double): OperationResult<List<Message>> {
        Logger.logNoOp("Zendesk", noOpState.message)
        return OperationResult.Error(noOpState)
    }

    override suspend fun sendMessage(message: Message, conversationId: String): ChatResult<Message?> {
        Logger.logNoOp("Zendesk", noOpState.message)
        return CallResult.Failure(noOpState)
    }

    override suspend fun getCurrentUser(): OperationResult<User> {
        Logger.logNoOp("Zendesk", noOpState.message)
        return OperationResult.Error(noOpState)
    }

    // The conversation kit's own calls answer the same way.

    override suspend fun getUser(): ChatResult<User> = noOp()

    override suspend fun setPushToken(pushToken: String) {
        Logger.logNoOp("Zendesk", noOpState.message)
    }

    override suspend fun login(jwt: String): ChatResult<User> = noOp()

    override suspend fun uploadAttachment(file: AttachmentFile, mimeType: String) {
        Logger.logNoOp("Zendesk", noOpState.message)
    }

    override suspend fun connect(): ChatResult<Unit> = noOp()

    override suspend fun clear() {
        Logger.logNoOp("Zendesk", noOpState.message)
    }

    override suspend fun getConversation(): ChatResult<Conversation?> = noOp()

    override suspend fun fetchConversation(conversationId: String): ChatResult<Conversation?> = noOp()

    override suspend fun fetchMessages(conversation: String, startId: Double): ChatResult<List<Message>> = noOp()

    override fun addListener(eventListener: ResultListener2) {
        Logger.logNoOp("Zendesk", noOpState.message)
    }

    override fun removeListener(eventListener: ResultListener2) {
        Logger.logNoOp("Zendesk", noOpState.message)
    }

    override fun currentUser(): User? = null

    /**
     * This is the shared body of the expression-bodied ChatResult calls. It is generic so one
     * helper serves each result type.
     */
    private fun <T> noOp(): ChatResult<T> {
        Logger.logNoOp("Zendesk", noOpState.message)
        return CallResult.Failure(noOpState)
    }
}
