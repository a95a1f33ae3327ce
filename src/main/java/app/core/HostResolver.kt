package app.core

import java.net.InetAddress

interface HostResolver {
    /**
     * Resolves a hostname to a list of IP addresses.
     */
    fun lookup(hostname: String): List<InetAddress>

    companion object {

        /**
         * Default implementation.
         */
        @JvmField
        val SYSTEM: HostResolver = SystemDnsResolver()
    }
}
