package app.core
import okhttp3.Address
import okhttp3.HttpUrl as RequestParams
import okhttp3.Route

import java.net.InetSocketAddress
import java.net.Proxy
import java.util.NoSuchElementException

/**
 * Selects a route to attempt connecting to.
 */
class RouteSelector(
    val address: Address,
    val routeDatabase: ObserverRegistry,
    val call: Call,
    val eventListener: Callback
) {

    /** State for negotiating the next proxy to use.  */
    var proxies: List<Proxy> = emptyList()
    var nextProxyIndex: Int = 0

    /** State for negotiating failed routes  */
    val postponedRoutes: MutableList<Route> = mutableListOf()

    var inetSocketAddresses: List<InetSocketAddress> = emptyList()

    init {
        // Runs after the property initializers above, so the proxy list it sets is not
        // overwritten.
        resetNextProxy(address.url, address.proxy)
    }

    /**
     * Returns true if there's another proxy to try.
     */
    fun hasNextProxy(): Boolean = nextProxyIndex < proxies.size

    /**
     * Returns true if there is another route to attempt.
     */
    operator fun hasNext(): Boolean = hasNextProxy() || postponedRoutes.isNotEmpty()


    private fun resetNextProxy(url: RequestParams, proxy: Proxy?) {
        proxies = ProxyListSupplier(this, proxy, url)()
        // Restart at the head of the new list; hasNextProxy compares this index against
        // proxies.size.
        nextProxyIndex = 0
    }

    class Selection(val routes: List<Route>) {
        var nextRouteIndex = 0

        operator fun hasNext(): Boolean = nextRouteIndex < routes.size

        operator fun next(): Route {
            // Checked before incrementing, so nextRouteIndex never moves past routes.size.
            if (!hasNext()) throw NoSuchElementException()
            return routes[nextRouteIndex++]
        }
    }
}
