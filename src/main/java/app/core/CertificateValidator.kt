package app.core

import java.security.cert.CertificateException
import java.security.cert.X509Certificate

/**
 * Contract for checking one X509 certificate and returning a certificate.
 */
interface CertificateValidator {
    fun validate(certificate: X509Certificate): X509Certificate =
        findIssuer(certificate) ?: throw CertificateException("No trusted certificate issued $certificate")

    /** The trusted certificate that issued [certificate] and whose key verifies it, or null. */
    fun findIssuer(certificate: X509Certificate): X509Certificate?

    /** [findIssuer] under the name the chain cleaner calls it by. */
    fun findByIssuer(certificate: X509Certificate): X509Certificate? = findIssuer(certificate)
}
