/*
 * Resolves host names through the platform resolver.
 */
package app.core

import java.net.InetAddress
import java.net.UnknownHostException

class SystemDnsResolver : HostResolver{
    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        return try {
            InetAddress.getAllByName(hostname).asList()
        } catch (e: NullPointerException) {
            val exception = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            exception.initCause(e)
            throw exception
        }
    }
}
