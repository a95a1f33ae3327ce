/*
 * Adapts Bouncy Castle JSSE sockets so ALPN protocol names can be set and read through the
 * SocketAdapter interface. The companion factory accepts a socket only when Bouncy Castle support
 * is present and the socket is a BCSSLSocket. configureTls writes the protocol list into the
 * socket parameters, and getSelectedProtocol reads the negotiated name afterwards.
 */
package app.core
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform as BcJsseSupport
import okhttp3.internal.platform.Platform

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleAlpnProvider : SocketAdapter {

  override val isSupported: Boolean get() {
    return BcJsseSupport.isSupported
  }

  override fun matchesSocket(socket: SSLSocket): Boolean {
    return socket is BCSSLSocket
  }

  override fun configureTls(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    // Sockets of any other type are left unchanged and raise no error.
    if (matchesSocket(socket)) {
      val bcSocket = socket as BCSSLSocket
      val params = bcSocket.parameters
      val names = Platform.alpnProtocolNames(protocols)
      params.applicationProtocols = names.toTypedArray()
      // Assigning the edited parameters back applies the new protocol list to the socket.
      bcSocket.parameters = params
    }
  }

  /**
   * The cast throws for sockets that fail matchesSocket; a null or empty negotiated name comes
   * back as null.
   */
  override fun getSelectedProtocol(socket: SSLSocket): String? = (socket as BCSSLSocket).applicationProtocol
    .let { s -> if (s.isNullOrEmpty()) null else s }

  companion object {
    val factory = object : DelegatingSocketAdapter.Factory {
      override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return BcJsseSupport.isSupported && sslSocket is BCSSLSocket
      }

      override fun create(sslSocket: SSLSocket): SocketAdapter {
        return BouncyCastleAlpnProvider()
      }
    }
  }
}
