/*
 * Configures TLS for sockets backed by Conscrypt. Before the handshake it enables session tickets
 * and sets the ALPN protocol names, and afterwards it reads back the negotiated protocol. The
 * companion factory matches only Conscrypt sockets, and only when ConscryptPlatform reports
 * support.
 */
package app.core
import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt

/**
 * Socket adapter that configures session tickets and ALPN
 * through the Conscrypt API.
 */
class ConscryptSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Sockets that are not Conscrypt sockets are left unchanged.
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            // Converts the OkHttp Protocol list into the name strings that ALPN advertises.
            val names = Platform.alpnProtocolNames(protocols)
            Conscrypt.setApplicationProtocols(
                sslSocket,
                names.toTypedArray()
            )
        }
    }

    /**
     * Returns null for sockets that are not Conscrypt sockets, or when no protocol was negotiated.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        if (matchesSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null

    override val isSupported: Boolean
        get() = ConscryptPlatform.isSupported

    companion object {
        val factory = object : DelegatingSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }
}
