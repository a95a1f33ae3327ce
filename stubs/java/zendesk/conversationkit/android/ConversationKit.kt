// Stand-in for the support-chat SDK's conversation kit core, its network side (the chat service's REST and
// realtime calls), which no registry serves and whose service is not reachable here. The tree's
// ConversationKitImpl hands it its actions (the tree's KitAction); it keeps the chat user a login gives on
// this device: a login takes the user named by the app's JWT (its payload's external_id), a logout forgets
// them. No conversation arrives from the service, so there is nothing to fetch and nothing unread, and a
// message cannot be sent. It takes the connection changes the tree's ConnectivityObserver tells it.
// It is also the processor the tree's access levels run on (AppAccess, IntegrationAccess, through
// AccessStateFactory) and the update source ConversationMapper is made with.
package zendesk.conversationkit.android

import android.util.Base64
import app.core.CallResult
import app.core.ConnectionState
import app.core.ConnectionStateListener
import app.core.ConnectionStore
import app.core.ConversationKitStorage
import app.core.DataStream
import app.core.KitAction
import app.core.StoreAction
import app.core.SuspendConsumer
import app.core.UserAccessState
import app.core.UserProcessor
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import org.json.JSONObject
import zendesk.conversationkit.android.model.User

class ConversationKit : UserProcessor, ConnectionStore, app.core.AppProcessor, app.core.IntegrationProcessorImpl, app.core.UpdateSource {

    /** The channel the kit was set up for; null until then. */
    var channelKey: String? = null
        private set

    override var user: User? = null
        private set

    /** What the kit keeps between starts (the push token). */
    val storage = ConversationKitStorage()

    /** Where the kit's work runs. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** No access until set up (the no-access level and its processor); then the user access state, whose session is this kit. */
    var state: app.core.AccessLevel = app.core.NoAccess(app.core.NoAccessActionProcessor())
        private set

    private val connection = MutableStateFlow<ConnectionState?>(null)
    private val connectionListeners = mutableSetOf<ConnectionStateListener>()

    /** Where the connection stands, each change in order. */
    val connectionStatus: DataStream<ConnectionState> = object : DataStream<ConnectionState> {
        override suspend fun collect(consumer: SuspendConsumer<ConnectionState>) =
            connection.filterNotNull().collect { consumer.accept(it) }
    }

    fun addConnectionListener(listener: ConnectionStateListener) {
        connectionListeners.add(listener)
        listener.onConnectionStateChanged(connection.value)
    }

    fun removeListener(listener: ConnectionStateListener) {
        connectionListeners.remove(listener)
    }

    override suspend fun update(action: StoreAction) {
        if (action is StoreAction.Update) {
            connection.value = action.state
            connectionListeners.toList().forEach { it.onConnectionStateChanged(action.state) }
        }
    }

    /** Does [action] and answers what it came to. */
    suspend fun dispatch(action: KitAction): CallResult<Any?> = send(action)

    suspend fun send(action: KitAction): CallResult<Any?> = when (action) {
        is KitAction.Configured -> setUp(action.config.value)
        is KitAction.Default -> setUp(action.config.value)
        is KitAction.PushToken -> CallResult.Success(Unit).also { storage.pushToken = action.token }
        is KitAction.Login -> login(action.jwt)
        is KitAction.Logout ->
            if (user == null) CallResult.Failure(IllegalStateException("No user is logged in"))
            else CallResult.Success(Unit).also { user = null }
        is KitAction.Reset -> CallResult.Success(Unit).also {
            user = null
            storage.pushToken = null
        }
        is KitAction.UpdateUser, is KitAction.ClearConversation -> CallResult.Success(Unit)
        is KitAction.CreateUser -> CallResult.Failure(IOException("The chat service is not reachable"))
        // The service sent no conversation.
        is KitAction.StartConversation, is KitAction.ActiveConversation ->
            CallResult.Failure(IOException("The chat service sent no conversation"))
        is KitAction.GetMessages -> CallResult.Success(emptyList<Any>())
        is KitAction.SendMessage -> CallResult.Failure(IOException("The chat service is not reachable"))
    }

    private fun setUp(channelKey: String): CallResult<Any?> {
        if (channelKey.isBlank()) return CallResult.Failure(IllegalArgumentException("Invalid channel key $channelKey"))
        this.channelKey = channelKey
        state = UserAccessState(this, storage)
        return CallResult.Success(Unit)
    }

    private fun login(jwt: String): CallResult<Any?> {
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
}
