/*
 * Caches one delegate adapter made by the factory and forwards the protocol and TLS calls to it.
 * The delegate is created the first time a socket matches. getDelegate is synchronized, so
 * concurrent first calls create it only once. Until a delegate exists, protocol lookup returns
 * null and TLS configuration does nothing.
 */
package app.core

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

class DelegatingSocketAdapter(private val socketAdapterFactory: DelegatingSocketAdapter.Factory) : SocketAdapter {
    private var delegate: SocketAdapter? = null

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = socketAdapterFactory.matchesSocket(sslSocket)

    /**
     * This always reports true; whether a socket is handled depends on the factory's
     * matchesSocket.
     */
    override val isSupported: Boolean = true

    @Synchronized
    fun getDelegate(sslSocket: SSLSocket): SocketAdapter? {
        // Once the delegate is cached, later sockets get it without being matched again. If create
        // returns null, the next call tries again.
        if (delegate == null && matchesSocket(sslSocket)) {
            delegate = socketAdapterFactory.create(sslSocket)
        }
        return delegate
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
            getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        getDelegate(sslSocket)?.configureTls(sslSocket,hostname,protocols)
    }

    interface Factory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun create(sslSocket: SSLSocket): SocketAdapter?
    }
}
