package app.core

import java.security.cert.Certificate
import okhttp3.TlsVersion

/** Trims a peer's certificate chain for a host (the certificate pinner's cleaner, [CertificateChainSource]). */
interface CertificateChainBridge {
    fun filterChain(chain: List<Certificate>, host: String): List<Certificate>

    /** The value a handshake of this TLS version keeps for the host ([ComputedValueSupplier] computes it lazily). */
    fun render(tlsVersion: TlsVersion, hostname: String): Any
}
