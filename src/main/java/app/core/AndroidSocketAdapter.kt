/*
 * Subclasses OkHttp's Android socket adapter, passing only the SSL socket class on to the base
 * constructor.
 */
package app.core
import okhttp3.internal.platform.android.AndroidSocketAdapter as BaseSocketAdapter

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Declares NoSuchMethodException so Java callers must handle it.
 */
class AndroidSocketAdapter @Throws(NoSuchMethodException::class) constructor(sslSocketClass: Class<in SSLSocket>, sslSocketFactoryClass: Class<in SSLSocketFactory>, paramClass: Class<*>) : BaseSocketAdapter(
    sslSocketClass
) {
    companion object
}
