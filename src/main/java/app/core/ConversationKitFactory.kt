package app.core

import android.content.Context
import android.net.ConnectivityManager
import app.core.CallResult as Result
import app.core.KitAction as Action
import zendesk.conversationkit.android.ConversationKit
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * Sets up a conversation kit. create builds a ConversationKitImpl, points its connectivity
 * observer at the kit's action dispatcher, registers that observer for network changes, then
 * dispatches a configure action. On success the kit is returned as the ChatRepository. On any
 * other result, the network callback is unregistered and SetupFailed is returned.
 */
class ConversationKitFactory(private val context: Context) {
    suspend fun create(config: ConfigValues, networkConfig: NetworkConfig?): Result<ChatRepository> {
        val conversationKit = ConversationKitImpl(context)
        val connectivityObserver = conversationKit.connectivityObserver
        val actionDispatcher = conversationKit.actionDispatcher
        // The dispatcher is set before registration, so network callbacks that arrive during setup
        // already have somewhere to send actions.
        connectivityObserver.actionDispatcher = actionDispatcher
        // Only networks with NET_CAPABILITY_INTERNET trigger the observer's callbacks.
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        // A null connectivityManager skips registration without error, and setup still goes ahead.
        connectivityObserver.connectivityManager?.registerNetworkCallback(request, connectivityObserver)
        // With a networkConfig, Configured carries both values; without one, Default uses config
        // alone.
        val action = if (networkConfig != null) Action.Configured(config, networkConfig) else Action.Default(config)
        return when (actionDispatcher.dispatch(action)) {
            is Result.Success -> Result.Success(conversationKit)
            else -> {
                // Unregistering here stops the system from calling into a kit that is never
                // returned to the caller.
                connectivityObserver.connectivityManager?.unregisterNetworkCallback(connectivityObserver)
                Result.Failure(ConversationKitError.SetupFailed)
            }
        }
    }

    /** Where the kit's network callbacks run. */
    private val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Main.immediate)

    /** A new conversation kit, not yet set up for a channel ([create] does that). */
    fun kit(): ConversationKit = ConversationKit()

    /** Follows the device's network for a kit. */
    fun connectivity(): ConnectivityObserver =
        ConnectivityObserver(context.getSystemService(ConnectivityManager::class.java), scope)
}
