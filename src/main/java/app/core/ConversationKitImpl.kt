/*
 * Adapts a conversation kit built by ConversationKitFactory to ChatRepository: each chat call is
 * sent to the kit as a KitAction, and the untyped reply is cast to the expected CallResult. Login,
 * logout and user creation take one Mutex, so they never run at the same time. A second set of
 * repository methods either rewraps these results as ChatResult or OperationResult or answers
 * locally from the user in the kit's session state. Connection listeners are added and removed
 * inside the kit's own coroutine scope, while ResultListener2 listeners are only kept in a local
 * set.
 */
package app.core

import android.content.Context
import app.core.CallResult as Result
import app.core.KitAction as Action
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.User

class ConversationKitImpl(context: Context) : ChatRepository {
    val sdk = ConversationKitFactory(context)
    val conversationKit = sdk.kit()
    val observer: ConnectivityObserver = sdk.connectivity()
    /**
     * Lock held by loginUser, logoutUser and createUser only; the other sends do not wait on it.
     */
    val mMapValues = Mutex()
    val connectionStatus: DataStream<ConnectionState> = conversationKit.connectionStatus

    override suspend fun registerPushToken(token: String) {
        conversationKit.send(Action.PushToken(token))
    }

    /**
     * The reply is cast to Result<User> without a check on its type parameter, so a reply carrying
     * another value type is not caught here.
     */
    override suspend fun loginUser(jwt: String): Result<User> = mMapValues.withLock {
        conversationKit.send(Action.Login(jwt)) as Result<User>
    }

    override suspend fun updateUser(fullName: UserDetails, email: String) {
        conversationKit.send(Action.UpdateUser(fullName, email))
    }

    override suspend fun logoutUser(): Result<Unit> = mMapValues.withLock {
        conversationKit.send(Action.Logout) as Result<Unit>
    }

    /**
     * Registration runs in a coroutine launched on the kit's scope, so this returns without
     * waiting for the listener to be attached.
     */
    override fun addConnectionListener(listener: ConnectionStateListener) {
        conversationKit.scope.launch {
            conversationKit.addConnectionListener(listener)
        }
    }

    override suspend fun fetchConversation(conversationId: String) = conversationKit.send(Action.StartConversation(conversationId)) as Result<Conversation>

    override suspend fun getMessages(conversationId: String, offset: Double) = conversationKit.send(Action.GetMessages(conversationId, offset)) as Result<out List<Message>>

    override suspend fun getActiveConversation() = conversationKit.send(Action.ActiveConversation) as Result<Conversation>

    override suspend fun clearHistory() {
        conversationKit.send(Action.Reset)
    }

    override suspend fun createUser() = mMapValues.withLock {
        conversationKit.send(Action.CreateUser) as Result<User>
    }

    override fun removeConnectionListener(listener: ConnectionStateListener) {
        conversationKit.scope.launch {
            conversationKit.removeListener(listener)
        }
    }

    override suspend fun clearConversation() {
        conversationKit.send(Action.ClearConversation)
    }

    override suspend fun sendMessage(message: Message, conversationId: String) = conversationKit.send(Action.SendMessage(message, conversationId)) as Result<Message>

    /**
     * Null unless the kit's state is a UserAccessState whose session holds a user.
     */
    override fun currentUser(): User? = (conversationKit.state as? UserAccessState)?.session?.user

    // The kit's parts under the names ConversationKitFactory wires them by.

    val connectivityObserver: ConnectivityObserver get() = observer

    /**
     * The same kit object as conversationKit, exposed under a second name.
     */
    val actionDispatcher get() = conversationKit

    // The repository's other calls, each answered through the kit's actions.

    override val currentUser: User? get() = currentUser()

    /**
     * Answers from the session without sending anything to the kit, failing when currentUser() is
     * null.
     */
    override suspend fun getUser(): ChatResult<User> =
        currentUser()?.let { Result.Success(it) } ?: Result.Failure(IllegalStateException("No user is logged in"))

    override suspend fun setPushToken(pushToken: String) = registerPushToken(pushToken)

    override suspend fun login(jwt: String): ChatResult<User> = loginUser(jwt)

    override suspend fun logout(): ChatResult<Unit> = logoutUser()

    /** Attachments go to the chat service, which is not reachable: nothing is sent. */
    override suspend fun uploadAttachment(file: AttachmentFile, mimeType: String) {}

    /**
     * Reports success without contacting the kit.
     */
    override suspend fun connect(): ChatResult<Unit> = Result.Success(Unit)

    override suspend fun clear() = clearConversation()

    /**
     * Every failure becomes Success(null), whatever its error, so a caller sees only whether an
     * active conversation came back.
     */
    override suspend fun getConversation(): ChatResult<Conversation?> = when (val result = getActiveConversation()) {
        is Result.Success -> result
        // No conversation is a successful answer with none.
        is Result.Failure -> Result.Success(null)
    }

    override suspend fun fetchMessages(conversation: String, startId: Double): ChatResult<List<Message>> =
        getMessages(conversation, startId)

    /**
     * A set, so adding the same listener twice keeps a single entry, and removing an unknown one
     * changes nothing.
     */
    private val eventListeners = mutableSetOf<ResultListener2>()

    override fun addListener(eventListener: ResultListener2) {
        eventListeners.add(eventListener)
    }

    override fun removeListener(eventListener: ResultListener2) {
        eventListeners.remove(eventListener)
    }

    /**
     * Succeeds only when the session user's id equals userId; for example, with user "a" logged
     * in, a request for "b" fails.
     */
    override suspend fun getUser(userId: String): OperationResult<User> =
        currentUser()?.takeIf { it.id == userId }?.let { OperationResult.Success(it) }
            ?: OperationResult.Failure(IllegalArgumentException("No user $userId"))

    /**
     * A null token sends nothing; otherwise only the token string goes to the kit.
     */
    override suspend fun registerPushToken(token: PushNotificationToken?, userId: String) {
        token?.let { registerPushToken(it.token) }
    }

    /**
     * Logs out only when userId matches the session user; any other id does nothing.
     */
    override suspend fun removeUser(userId: String) {
        if (currentUser()?.id == userId) logoutUser()
    }

    override suspend fun reset() = clearHistory()

    override suspend fun initialize() {}

    /**
     * Wraps the single active conversation and, unlike getConversation(), passes a failure on with
     * its error.
     */
    override suspend fun getConversations(): OperationResult<Conversation> = when (val result = getActiveConversation()) {
        is Result.Success -> OperationResult.Success(result.value)
        is Result.Failure -> OperationResult.Failure(result.error)
    }

    /**
     * Conversation listeners are neither stored nor called.
     */
    override fun removeConversationsListener(listener: ResultListener) {}

    override fun addConversationsListener(listener: ResultListener) {}

    override suspend fun getConversation(conversationId: String): OperationResult<Conversation> =
        when (val result = fetchConversation(conversationId)) {
            is Result.Success -> OperationResult.Success(result.value)
            is Result.Failure -> OperationResult.Failure(result.error)
        }

    /**
     * The timestamp is passed to the kit as the GetMessages offset.
     */
    override suspend fun loadMessages(conversationId: String, timestamp: Double): OperationResult<List<Message>> =
        when (val result = getMessages(conversationId, timestamp)) {
            is Result.Success -> OperationResult.Success(result.value)
            is Result.Failure -> OperationResult.Failure(result.error)
        }

    override suspend fun getCurrentUser(): OperationResult<User> =
        currentUser()?.let { OperationResult.Success(it) } ?: OperationResult.Failure(IllegalStateException("No user is logged in"))
}
