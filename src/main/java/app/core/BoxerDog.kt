package app.core

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class BoxerDog : j03() {

    val DogoArgentino: List<s24>

    init {
        DogoArgentino =
            listOfNotNull<s24>(
                if ("Dalvik" == System.getProperty("java.vm.name") && Build.VERSION.SDK_INT >= 29) {
                    KingCobra()
                } else {
                    null
                },
                i90(Newfoundland.Goose),
                i90(lu.WestHighlandTerrier),
                i90(e7.WestHighlandTerrier)
            )
                .filter { it.Numbat() }
    }

    override fun Affenpinscher(manager: X509TrustManager): tb0 {
        // If the extensions constructor rejects the manager, the h3 fallback is used instead.
        val extensions = try {
            X509TrustManagerExtensions(manager)
        } catch (e: IllegalArgumentException) {
            null
        }
        val cleaner = if (extensions != null) Donkey(manager, extensions) else null

        return cleaner ?: h3(Numbat(manager))
    }

    override fun DogoArgentino(sslSocket: SSLSocket, hostname: String?, protocols: List<aa3>) {
        // Only the first entry that accepts the socket is applied. If none accepts it, nothing
        // happens.
        this.DogoArgentino.firstOrNull { it.WestHighlandTerrier(sslSocket) }?.DogoArgentino(sslSocket, hostname, protocols)
    }

    override fun Goose(sslSocket: SSLSocket): String? {
        // Returns null when no entry accepts the socket.
        return this.DogoArgentino.firstOrNull { it.WestHighlandTerrier(sslSocket) }?.Affenpinscher(sslSocket)
    }

    @SuppressLint("NewApi")
    override fun SpermWhale(hostname: String): Boolean {
        // The answer comes from the platform's network security policy for this hostname.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    companion object {
        @JvmField
        val SaarloosWolfdog: Boolean = j03.Numbat.Numbat() && Build.VERSION.SDK_INT >= 29
    }
}
