/*
 * Builds a certificate path for OkHttp from the chain a server presents. Starting at the first
 * certificate, each step asks the CertificateValidator for a trusted issuer of the path's last
 * certificate. Failing that, it takes from the remaining presented certificates one whose
 * signature verifies against it. The path is returned once a trusted self-signed certificate is
 * added, or when no further issuer turns up after a trusted one was reached. Otherwise it throws
 * SSLPeerUnverifiedException. Equality and hash depend only on the validator.
 */
package app.core

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import java.util.Deque
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.internal.tls.CertificateChainCleaner

class CertificatePathBuilder(private val trustRootIndex: CertificateValidator) : CertificateChainCleaner() {

    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        // The queue holds the presented certificates not yet placed in the path, so each can be
        // used at most once. An empty chain makes removeFirst throw NoSuchElementException.
        val queue: Deque<Certificate> = ArrayDeque(chain)
        val certificates = mutableListOf<Certificate>()
        certificates.add(queue.removeFirst())
        var foundTrustRoot = false
        // The loop allows at most nine steps, and each adds at most one certificate. A path that
        // is still open after them ends in the chain-too-long exception.
        for (c in 0 until 9) {
            val toVerify = certificates[certificates.size - 1] as X509Certificate
            val trustRoot: X509Certificate? = trustRootIndex.findByIssuer(toVerify)
            when {
                trustRoot != null -> {
                    // When the path holds only the first certificate and that certificate is
                    // itself the trusted one, it is not added a second time.
                    if (certificates.size > 1 || toVerify != trustRoot) {
                        certificates.add(trustRoot)
                    }
                    // A trusted certificate that signs itself ends the path. For example, a leaf
                    // signed by trusted root R, with R self-signed, returns [leaf, R]. A trusted
                    // certificate that is not self-signed stays in the path, and the next step
                    // continues from it.
                    if (verifySignature(trustRoot, trustRoot)) {
                        return certificates
                    }
                    foundTrustRoot = true
                    continue
                }
                else -> {
                    var sawIssuer = false
                    val iterator = queue.iterator()
                    while (iterator.hasNext()) {
                        val signingCert = iterator.next() as X509Certificate
                        // Only the first presented certificate that verifies is used and removed
                        // from the queue. The rest stay for later steps.
                        if (verifySignature(toVerify, signingCert)) {
                            iterator.remove()
                            certificates.add(signingCert)
                            sawIssuer = true
                            break
                        }
                    }
                    if (sawIssuer) continue
                    // Once a trusted certificate is in the path, running out of presented issuers
                    // returns the path built so far instead of failing.
                    if (foundTrustRoot) {
                        return certificates
                    }
                    throw SSLPeerUnverifiedException("Failed to find a trusted cert that signed $toVerify")
                }
            }
        }
        throw SSLPeerUnverifiedException("Certificate chain too long: $certificates")
    }

    fun verifySignature(toVerify: X509Certificate, signingCert: X509Certificate): Boolean {
        // Matching issuer to subject name first skips the signature check for certificates that
        // cannot be the signer. Any GeneralSecurityException from verify gives false rather than
        // propagating.
        if (toVerify.issuerDN != signingCert.subjectDN) {
            return false
        }
        return try {
            toVerify.verify(signingCert.publicKey)
            true
        } catch (_: GeneralSecurityException) {
            false
        }
    }

    override fun equals(other: Any?): Boolean {
        return other === this || (other is CertificatePathBuilder && other.trustRootIndex == this.trustRootIndex)
    }

    override fun hashCode(): Int {
        return trustRootIndex.hashCode()
    }
}
