package app.core

import android.content.Context
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.User

/**
 * Only loginUser, logoutUser and createUser hold mMapValues, so these user-changing actions never
 * overlap each other. Other sends run unlocked.
 */
class ConversationKitImpl(context: Context) : ChatRepository {
    val sdk = ConversationKitFactory(context)
    val conversationKit = sdk.kit()
    val observer: ConnectivityObserver = sdk.connectivity()
    val mMapValues = Mutex()
    val connectionStatus: DataStream<ConnectionState> = conversationKit.connectionStatus

    override suspend fun registerPushToken(token: String) {
        conversationKit.send(Action.PushToken(token))
    }

    override suspend fun loginUser(jwt: String): Result<User> = mMapValues.withLock {
        // Generic erasure leaves these Result casts unchecked, so a different payload type only
        // fails where the value is used.
        conversationKit.send(Action.Login(jwt)) as Result<User>
    }

    override suspend fun updateUser(fullName: UserDetails, email: String) {
        conversationKit.send(Action.UpdateUser(fullName, email))
    }

    override suspend fun logoutUser(): Result<Unit> = mMapValues.withLock {
        conversationKit.send(Action.Logout) as Result<Unit>
    }

    override fun addConnectionListener(listener: ResultListener<ConnectionState?>) {
        // The launch returns before the listener is registered, so an event arriving right after
        // this call may still be missed.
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

    override fun removeConnectionListener(listener: ResultListener<ConnectionState?>) {
        // Removal is launched the same way, so the listener can still fire briefly after this
        // returns.
        conversationKit.scope.launch {
            conversationKit.removeListener(listener)
        }
    }

    override suspend fun clearConversation() {
        conversationKit.send(Action.ClearConversation)
    }

    override suspend fun sendMessage(message: Message, conversationId: String) = conversationKit.send(Action.SendMessage(message, conversationId)) as Result<Message>

    /**
     * Null unless the kit state is a UserAccessState holding a session.
     */
    override fun currentUser(): User? = (conversationKit.state as? UserAccessState)?.session?.user
}
