/*
 * Negotiates ALPN for OkHttp on TLS sockets by writing the offered protocols into the socket's SSL
 * parameters and reading back the one the peer agreed to. The companion flag tells whether the
 * running JVM offers the ALPN accessors at all.
 */
package app.core
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket

internal open class AlpnPlatform : Platform() {

    override fun configureTlsExtensions(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmSuppressWildcards Protocol>
    ) {
        val sslParameters: SSLParameters = socket.sslParameters
        // HTTP/1.0 is left out of the offer, and the rest go as their protocol ids; the edited
        // parameters must be set back on the socket below to take effect.
        sslParameters.applicationProtocols = protocols
                .filter { it != Protocol.HTTP_1_0 }
                .map { it.toString() }
                .toTypedArray()
        socket.sslParameters = sslParameters
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return try {
            val protocol = socket.applicationProtocol
            // A null or an empty string both mean no protocol was agreed, and a socket without
            // ALPN support throws, which also yields null.
            when {
                protocol == null -> null
                protocol.isEmpty() -> null
                else -> protocol
            }
        } catch (uoe: UnsupportedOperationException) {
            null
        }
    }

    companion object {

        // A known Java version decides; otherwise probe for the ALPN accessor on SSLSocket
        @JvmField val isAlpnSupported =
                System.getProperty("java.specification.version")?.toIntOrNull()?.let { it >= 9 }
                        ?: try {
                            // Reached when the version property is missing or not a plain integer;
                            // for example, "1.8".toIntOrNull() is null, so the method lookup
                            // decides.
                            SSLSocket::class.java.getMethod("getApplicationProtocol")
                            true
                        } catch (e: NoSuchMethodException) {
                            false
                        }
    }
}
