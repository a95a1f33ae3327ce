/*
 * Declares the chat operations the app calls on a conversation kit: the user, login and logout,
 * push tokens, connecting, conversations, messages and listeners. Results come back wrapped in
 * ChatResult or OperationResult. The last group of methods has default bodies; most forward to the
 * abstract calls above them, while updateUser and the two connection-listener methods do nothing
 * unless an implementation overrides them.
 */
package app.core

import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.User

interface ChatRepository {

    suspend fun getUser(): ChatResult<User>

    suspend fun setPushToken(pushToken: String)

    suspend fun login(jwt: String): ChatResult<User>

    suspend fun logout(): ChatResult<Unit>

    suspend fun uploadAttachment(file: AttachmentFile, mimeType: String)

    suspend fun connect(): ChatResult<Unit>

    suspend fun clear()

    suspend fun getConversation(): ChatResult<Conversation?>

    suspend fun fetchConversation(conversationId: String): ChatResult<Conversation?>

    suspend fun fetchMessages(conversation: String, startId: Double): ChatResult<List<Message>>

    suspend fun sendMessage(message: Message, conversationId: String): ChatResult<Message?>

    fun addListener(eventListener: ResultListener2)

    fun removeListener(eventListener: ResultListener2)

    /**
     * The currentUser property below is declared separately, so an implementation supplies both.
     */
    fun currentUser(): User?

    // The calls NoOpZendeskConversations answers before the SDK is initialised.

    val currentUser: User?

    suspend fun getUser(userId: String): OperationResult<User>

    suspend fun registerPushToken(token: PushNotificationToken?, userId: String)

    suspend fun removeUser(userId: String)

    suspend fun reset()

    suspend fun initialize()

    suspend fun getConversations(): OperationResult<Conversation>

    fun removeConversationsListener(listener: ResultListener)

    fun addConversationsListener(listener: ResultListener)

    suspend fun getConversation(conversationId: String): OperationResult<Conversation>

    suspend fun loadMessages(conversationId: String, timestamp: Double): OperationResult<List<Message>>

    suspend fun getCurrentUser(): OperationResult<User>

    // The calls ConversationKitImpl answers under the conversation kit's own names; by default the
    // calls above under those names.

    suspend fun registerPushToken(token: String) = setPushToken(token)

    suspend fun loginUser(jwt: String): ChatResult<User> = login(jwt)

    /**
     * Does nothing by default, so the name and email are dropped unless overridden.
     */
    suspend fun updateUser(fullName: UserDetails, email: String) {}

    suspend fun logoutUser(): ChatResult<Unit> = logout()

    fun addConnectionListener(listener: ConnectionStateListener) {}

    fun removeConnectionListener(listener: ConnectionStateListener) {}

    /**
     * Forwards offset unchanged as fetchMessages' startId.
     */
    suspend fun getMessages(conversationId: String, offset: Double): ChatResult<List<Message>> = fetchMessages(conversationId, offset)

    suspend fun getActiveConversation(): ChatResult<Conversation?> = getConversation()

    /**
     * Maps to reset rather than clear; clearConversation is the one that calls clear.
     */
    suspend fun clearHistory() = reset()

    /**
     * Creates nothing itself: it returns whatever getUser yields.
     */
    suspend fun createUser(): ChatResult<User> = getUser()

    suspend fun clearConversation() = clear()
}
