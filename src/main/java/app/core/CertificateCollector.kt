/*
 * Produces the certificate chain for a host on invocation. When the source has a drawingBridge,
 * the chain is filtered through it; otherwise it is used unchanged. Every entry is cast to
 * X509Certificate.
 */
package app.core

import kotlin.jvm.internal.Lambda
import java.security.cert.Certificate
import java.security.cert.X509Certificate

class CertificateCollector(val source: CertificateChainSource, val chain: List<Certificate>, val host: String) :
    Lambda<List<X509Certificate>>(0), Function0<List<X509Certificate>> {
    override fun invoke(): List<X509Certificate> {
        return (source.drawingBridge?.filterChain(chain, host) ?: chain).map { it as X509Certificate }
    }

}
