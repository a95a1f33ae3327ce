/*
 * Produces the proxies to try for a URL. A given proxy is returned alone. When the URI has no
 * host, or the address's ProxySelector returns null or nothing, the result is NO_PROXY alone.
 * Otherwise it is the selector's list as an immutable copy.
 */
package app.core
import okhttp3.HttpUrl as RequestParams

import java.net.Proxy

class ProxyListSupplier(
    val routeSelector: RouteSelector,
    val proxy: Proxy?,
    val params: RequestParams
) : Function0<List<Proxy>> {
    override fun invoke(): List<Proxy> {
        if (proxy != null) {
            return listOf(proxy)
        }
        val uri = params.toUri()
        if (uri.host == null) {
            return Utils.immutableListOf(Proxy.NO_PROXY)
        }
        val proxiesOrNull = routeSelector.address.proxySelector.select(uri)
        return if (proxiesOrNull.isNullOrEmpty()) {
            Utils.immutableListOf(Proxy.NO_PROXY)
        } else {
            Utils.toImmutableList(proxiesOrNull)
        }
    }
}
