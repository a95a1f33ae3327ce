/*
 * Bundles request settings as read-only properties: flags, a count, an optional format set, a
 * two-level string-keyed map of options, an error classifier, JSON, URL, token, tag and name.
 */
package app.core

import android.net.Uri
import com.facebook.internal.SmartLoginOption as ImageFormat
import java.util.EnumSet

class ImageRequestConfig(
    val enabled: Boolean,
    message: String?,
    messageEnabled: Boolean,
    val count: Int,
    val formats: EnumSet<ImageFormat>?,
    val variants: Map<String, Map<String, Option>>?,
    val retry: Boolean,
    val errorClassifier: ErrorCodeClassifier?,
    primaryLabel: String?,
    secondaryLabel: String?,
    val allowCache: Boolean,
    val debug: Boolean,
    val json: JsonArrayWrapper?,
    val url: String?,
    primaryFlag: Boolean,
    secondaryFlag: Boolean,
    val token: String?,
    val tag: String?,
    val name: String?
) {

    /**
     * One entry of the nested variants map, exposing a key and a value.
     */
    class Option(
        val key: String?,
        val value: String?,
        uri: Uri?,
        versions: IntArray?
    )
}
