package app.core

import okhttp3.Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * One adapter per TLS implementation; isSupported and matchesSocket decide which adapter handles a
 * socket.
 */
interface SocketAdapter {
  /** Returns true if this adapter can handle [sslSocket].  */
  fun matchesSocket(sslSocket: SSLSocket): Boolean

  /** Returns true if this adapter is supported on the current platform.  */
  val isSupported: Boolean

  /**
   * Configure TLS extensions on [sslSocket] for connection to [hostname].
   *
   * @param protocols the protocols to offer.
   */
  @Throws(IOException::class, NoSuchMethodException::class)
  fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)

  /**
   * Returns a negotiated protocol for [sslSocket], or null if no protocol was negotiated.
   */
  @Throws(NoSuchMethodException::class)
  fun getSelectedProtocol(sslSocket: SSLSocket): String?
}
