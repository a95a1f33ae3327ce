// Stand-in for the support-chat SDK's conversation kit, its network side (the chat service's REST and
// realtime calls), which no registry serves and whose service is not reachable here. It keeps the chat
// user a login gives on this device: a login takes the user named by the app's JWT (its payload's
// external_id), a logout forgets them. No conversation arrives from the service, so there is nothing
// to fetch and nothing unread, and a message cannot be sent.
package zendesk.conversationkit.android

import android.util.Base64
import app.core.AttachmentFile
import app.core.CallResult
import app.core.ChatEventListener
import app.core.ChatRepository
import app.core.ChatResult
import app.core.OperationResult
import app.core.PushNotificationToken
import app.core.ResultListener
import java.io.IOException
import java.util.UUID
import org.json.JSONObject
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.User

class ConversationKit private constructor(val channelKey: String) : ChatRepository {

    private var user: User? = null
    private var pushToken: String? = null
    private val eventListeners = mutableSetOf<ChatEventListener>()

    override val currentUser: User? get() = user

    override fun currentUser(): User? = user

    override suspend fun login(jwt: String): ChatResult<User> {
        val externalId = try {
            JSONObject(String(Base64.decode(jwt.split('.')[1], Base64.URL_SAFE))).optString("external_id")
        } catch (e: Exception) {
            return CallResult.Failure(IllegalArgumentException("Not a JWT: $jwt", e))
        }
        if (externalId.isEmpty()) return CallResult.Failure(IllegalArgumentException("The JWT names no external_id"))
        val loggedIn = User(id = UUID.nameUUIDFromBytes(externalId.toByteArray()).toString(), externalId = externalId, jwt = jwt)
        user = loggedIn
        return CallResult.Success(loggedIn)
    }

    override suspend fun logout(): ChatResult<Unit> {
        if (user == null) return CallResult.Failure(IllegalStateException("No user is logged in"))
        user = null
        return CallResult.Success(Unit)
    }

    override suspend fun getUser(): ChatResult<User> =
        user?.let { CallResult.Success(it) } ?: CallResult.Failure(IllegalStateException("No user is logged in"))

    override suspend fun setPushToken(pushToken: String) {
        this.pushToken = pushToken
    }

    override suspend fun uploadAttachment(file: AttachmentFile, mimeType: String) {}

    override suspend fun connect(): ChatResult<Unit> = CallResult.Success(Unit)

    override suspend fun clear() {
        user = null
    }

    /** The service sent no conversation. */
    override suspend fun getConversation(): ChatResult<Conversation?> = CallResult.Success(null)

    override suspend fun fetchConversation(conversationId: String): ChatResult<Conversation?> = CallResult.Success(null)

    override suspend fun fetchMessages(conversation: String, startId: Double): ChatResult<List<Message>> =
        CallResult.Success(emptyList())

    override suspend fun sendMessage(message: Message, conversationId: String): ChatResult<Message?> =
        CallResult.Failure(IOException("The chat service is not reachable"))

    override fun addEventListener(eventListener: ChatEventListener) {
        eventListeners.add(eventListener)
    }

    override fun removeEventListener(eventListener: ChatEventListener) {
        eventListeners.remove(eventListener)
    }

    override suspend fun getUser(userId: String): OperationResult<User> =
        user?.takeIf { it.id == userId }?.let { OperationResult.Success(it) }
            ?: OperationResult.Failure(IllegalArgumentException("No user $userId"))

    override suspend fun registerPushToken(token: PushNotificationToken?, userId: String) {
        pushToken = token?.token
    }

    override suspend fun removeUser(userId: String) {
        if (user?.id == userId) user = null
    }

    override suspend fun reset() {
        user = null
        pushToken = null
    }

    override suspend fun initialize() {}

    override suspend fun getConversations(): OperationResult<Conversation> =
        OperationResult.Failure(IOException("The chat service sent no conversation"))

    override fun removeConversationsListener(listener: ResultListener) {}

    override fun addConversationsListener(listener: ResultListener) {}

    override suspend fun getConversation(conversationId: String): OperationResult<Conversation> =
        OperationResult.Failure(IOException("The chat service sent no conversation"))

    override suspend fun loadMessages(conversationId: String, timestamp: Double): OperationResult<List<Message>> =
        OperationResult.Success(emptyList())

    override suspend fun getCurrentUser(): OperationResult<User> =
        user?.let { OperationResult.Success(it) } ?: OperationResult.Failure(IllegalStateException("No user is logged in"))

    companion object {
        /** The kit for a channel, or null when the channel key is empty. */
        fun forChannel(channelKey: String): ConversationKit? = channelKey.takeIf { it.isNotBlank() }?.let { ConversationKit(it) }
    }
}
