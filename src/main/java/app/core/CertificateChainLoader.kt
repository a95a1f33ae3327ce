/*
 * Returns the peer certificates of the connection's completed handshake, each cast to
 * X509Certificate.
 */
package app.core
import okhttp3.internal.connection.RealConnection

import java.security.cert.X509Certificate

class CertificateChainLoader(private val connection: RealConnection) : () -> List<X509Certificate> {
    /**
     * The !! throws when the connection has no handshake yet, and the cast fails for any non-X.509
     * peer certificate.
     */
    override fun invoke() = connection.handshake()!!.peerCertificates.map { it as X509Certificate }
}
