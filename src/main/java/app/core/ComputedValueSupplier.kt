/*
 * Computes a value only when invoked, by rendering the handshake's TLS version with the configured
 * hostname through the source's drawingBridge.
 */
package app.core

import kotlin.jvm.internal.Lambda
import okhttp3.Handshake

/**
* Отложенно вычисляет значение для рукопожатия и имени хоста.
*/
internal class ComputedValueSupplier(
    private val source: CertificateChainSource,
    private val handshake: Handshake,
    private val context: ChainContext
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        // drawingBridge must be set before invoke, or the !! throws NullPointerException.
        return source.drawingBridge!!.render(
            handshake.tlsVersion,
            context.config.hostname
        )
    }
}
