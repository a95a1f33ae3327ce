/*
 * Adapts OkHttp to Android TLS. The init block builds the device's supported socket adapters once,
 * and configureTlsExtensions and getSelectedProtocol hand each socket to the first adapter that
 * claims it. Chain cleaning prefers Android10Platform's cleaner and falls back to a basic one, and
 * cleartext rules come from the system policy.
 */
package app.core

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol
import okhttp3.internal.tls.BasicCertificateChainCleaner
import okhttp3.internal.platform.android.Android10SocketAdapter
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter
import okhttp3.internal.platform.android.ConscryptSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.Android10Platform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.internal.tls.CertificateChainCleaner

class BoxerDog : Platform() {

    val socketAdapters: List<SocketAdapter>

    init {
        // List order sets priority for the first-match lookups. Adapters that fail isSupported are
        // dropped, so the list can be empty.
        socketAdapters =
            listOfNotNull<SocketAdapter>(
                if ("Dalvik" == System.getProperty("java.vm.name") && Build.VERSION.SDK_INT >= 29) {
                    Android10SocketAdapter()
                } else {
                    null
                },
                DeferredSocketAdapter(AndroidSocketAdapter.playProviderFactory),
                DeferredSocketAdapter(ConscryptSocketAdapter.factory),
                DeferredSocketAdapter(BouncyCastleSocketAdapter.factory)
            )
                .filter { it.isSupported() }
    }

    override fun buildCertificateChainCleaner(manager: X509TrustManager): CertificateChainCleaner {
        // If the extensions constructor rejects the manager, the BasicCertificateChainCleaner fallback is used instead.
        val extensions = try {
            X509TrustManagerExtensions(manager)
        } catch (e: IllegalArgumentException) {
            null
        }
        // The elvis below covers both a rejected manager and a null cleaner from
        // Android10Platform.
        val cleaner = if (extensions != null) Android10Platform().buildCertificateChainCleaner(manager) else null

        return cleaner ?: BasicCertificateChainCleaner(buildTrustRootIndex(manager))
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // With no matching adapter, the socket is left unconfigured and no error is raised.
        this.socketAdapters.firstOrNull { it.matchesSocket(sslSocket) }?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Null when no adapter matches or the adapter reports no protocol.
        return this.socketAdapters.firstOrNull { it.matchesSocket(sslSocket) }?.getSelectedProtocol(sslSocket)
    }

    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    companion object {
        /**
         * True only on Android at SDK 29 or above, and computed once when the companion loads.
         */
        @JvmField
        val SaarloosWolfdog: Boolean = Platform.isAndroid && Build.VERSION.SDK_INT >= 29
    }
}
