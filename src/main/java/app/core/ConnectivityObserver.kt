package app.core

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each state change runs in its own coroutine on scope, so a quick onLost and onAvailable may
 * apply out of order.
 */
class ConnectivityObserver(
    val manager: ConnectivityManager,
    val scope: CoroutineScope
) : ConnectivityManager.NetworkCallback() {

    var connectionStore: ConnectionStore = ConnectionStore.NONE

    /** The manager the network callbacks come from. */
    val connectivityManager: ConnectivityManager? get() = manager

    /** The conversation kit that takes each connection change (it becomes the store). */
    var actionDispatcher: ConnectionStore? = null
        set(value) {
            field = value
            connectionStore = value ?: ConnectionStore.NONE
        }

    override fun onAvailable(network: Network) {
        scope.launch { connectionStore.update(StoreAction.Update(ConnectionState.CONNECTED)) }
    }

    override fun onLost(network: Network) {
        scope.launch { connectionStore.update(StoreAction.Update(ConnectionState.DISCONNECTED)) }
    }
}
