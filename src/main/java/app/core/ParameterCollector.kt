/*
 * Adds each GraphRequest pair to the given list as key=value, with only the value URL-encoded as
 * UTF-8.
 */
package app.core

import com.facebook.GraphRequest
import java.net.URLEncoder
import java.util.Locale

internal class ParameterCollector(private val parameters: ArrayList<String>) : GraphRequest.KeyValueSerializer {
    override fun writeString(key: String, value: String) {
        parameters.add("%s=%s".format(Locale.US, key, URLEncoder.encode(value, "UTF-8")))
    }
}
