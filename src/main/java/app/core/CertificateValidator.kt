package app.core

import java.security.cert.X509Certificate

/**
 * Contract for checking one X509 certificate and returning a certificate.
 */
internal interface CertificateValidator {
    fun validate(certificate: X509Certificate): X509Certificate
}
