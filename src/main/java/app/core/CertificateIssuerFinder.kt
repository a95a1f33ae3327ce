/*
 * Finds a certificate's issuer among fixed CA certificates, indexed by subject name; a candidate
 * matches only if its key verifies the signature. Equality and hashing use that index alone.
 */
package app.core

import java.security.cert.X509Certificate

import javax.security.auth.x500.X500Principal

class CertificateIssuerFinder(vararg caCerts: X509Certificate) : CertificateValidator {
    /**
     * CAs sharing a subject name share one set.
     */
    val certificatesBySubject: Map<X500Principal, Set<X509Certificate>> =
        caCerts.groupBy { it.subjectX500Principal }.mapValues { it.value.toSet() }

    // Returns the first CA certificate with the issuer's name whose key verifies the signature.
    override fun findIssuer(certificate: X509Certificate): X509Certificate? =
        certificatesBySubject[certificate.issuerX500Principal]?.firstOrNull {
            try {
                certificate.verify(it.publicKey)
                true
            } catch (e: Exception) {
                // Any verification failure skips this candidate.
                false
            }
        }

    override fun equals(other: Any?) =
        other === this || (other is CertificateIssuerFinder && other.certificatesBySubject == certificatesBySubject)

    override fun hashCode(): Int {
        return certificatesBySubject.hashCode()
    }
}
