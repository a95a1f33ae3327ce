/*
 * Helpers shared across the app: encoding files to Base64, resolving content and document URIs to
 * file paths, rounding without overflow, building small sets and lists, escaping bytes, and
 * checking integer state codes. Three methods walk a ComponentLists registry in order. transform
 * applies every matching mapper in turn, while findFetcher and findDecoder return the first match
 * and throw when nothing fits. getFilePath turns document and content URIs into paths through
 * getDataColumn, which reads the _data column of the first row. The state helpers share one set of
 * integer codes: 2, 3 and 7 count as closing, and 4, 5 and 6 count as running.
 */
package app.core

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Base64
import coil.decode.Decoder
import coil.fetch.Fetcher
import coil.map.Mapper
import com.google.protobuf.ByteString
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import okio.BufferedSource

object AppUtils {
    @JvmField
    var cachedStrings: Array<String>? = null
    @JvmField
    val DrawableAttrs =
            intArrayOf(android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration)
    @JvmField
    val IdDrawableAttrs = intArrayOf(android.R.attr.id, android.R.attr.drawable)
    @JvmField
    val TransitionAttrs = intArrayOf(android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible)

    @JvmStatic
    fun fileToBase64(file: File): String? {
        // A missing file reports length 0, so a missing file and an empty file both return null
        // rather than an empty string.
        val size = file.length().toInt()
        val bytes = ByteArray(size)
        if (file.exists() && size != 0) {
            val buf = BufferedInputStream(FileInputStream(file))
            // The file is read with one call, and Base64.DEFAULT output contains line breaks
            // rather than one unbroken line.
            buf.read(bytes, 0, bytes.size)
            buf.close()
            return Base64.encodeToString(bytes, Base64.DEFAULT)
        } else {
            return null
        }
    }

    @JvmStatic
    fun roundDoubleToInt(d: Double): Int {
        // NaN is rejected. Values outside the Int range saturate, so 3.0E9 gives Int.MAX_VALUE.
        // Values inside the range round half up, so 2.5 gives 3 and -2.5 gives -2.
        if (java.lang.Double.isNaN(d)) {
            throw IllegalArgumentException("Cannot round NaN value.")
        } else if (d > 2.147483647E9) {
            return Integer.MAX_VALUE
        } else if (d < -2.147483648E9) {
            return Integer.MIN_VALUE
        } else {
            return Math.round(d).toInt()
        }
    }

    @JvmStatic
    fun getFilePath(context: Context, uri: Uri): String? {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // For an external-storage id such as "primary:DCIM/a.jpg", the part after the colon is
            // appended to the external storage root. Any volume other than primary yields null.
            if (uri.authority == "com.android.externalstorage.documents") {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val type = split[0]
                return if ("primary".equals(type, ignoreCase = true)) {
                    Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                } else {
                    null
                }
            } else if (uri.authority == "com.android.providers.downloads.documents") {
                // The download document id is parsed as a numeric row id and appended to the
                // public downloads URI, and the path is read from that row's _data column.
                val docId = DocumentsContract.getDocumentId(uri)
                val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(docId)!!)
                return getDataColumn(context, contentUri, null, null)
            } else if (uri.authority == "com.android.providers.media.documents") {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // For a media id such as "image:42", the prefix picks the collection and 42
                // becomes the _id selection argument. An unknown prefix leaves the URI null, and
                // getDataColumn then returns null.
                var contentUri: Uri? = null
                val type = split[0]
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            return getDataColumn(context, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    @JvmStatic
    fun transform(components: ComponentLists, data: Any): Any {
        var data = data
        for (pair in components.converters) {
            val converter = pair.first
            val type = pair.second
            @Suppress("UNCHECKED_CAST")
            val mapper = converter as Mapper<Any, Any>
            if (type.isAssignableFrom(data.javaClass) && mapper.handles(data)) {
                data = mapper.map(data)
            }
        }
        return data
    }

    @JvmStatic
    fun <T> singletonSet(element: T): Set<T> {
        return setOf(element)
    }

    @JvmStatic
    fun toValueSet(vararg elements: Any): Set<Any> {
        // Duplicates collapse to one element, and setOf keeps first-seen iteration order, unlike
        // toHashSetOf.
        return elements.toSet()
    }

    @JvmStatic
    fun findFetcher(components: ComponentLists, data: Any): Fetcher<Any> {
        // The first matching fetcher is returned, so registration order sets priority. If none
        // matches, an exception is thrown.
        for (pair in components.fetchers) {
            @Suppress("UNCHECKED_CAST")
            val fetcher = pair.first as Fetcher<Any>
            if (pair.second.isAssignableFrom(data.javaClass) && fetcher.handles(data)) {
                return fetcher
            }
        }
        throw IllegalStateException("Unable to fetch data. No fetcher supports: $data")
    }

    @JvmStatic
    fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = uri?.let { context.contentResolver.query(it, projection, selection, selectionArgs, null) }
            if (cursor != null && cursor!!.moveToFirst()) {
                val column_index = cursor!!.getColumnIndexOrThrow(column)
                return cursor!!.getString(column_index)
            }
        } catch (ignore: IllegalArgumentException) {
            // not handled
        } finally {
            cursor?.close()
        }
        return null
    }

    @JvmStatic
    fun roundFloatToInt(f: Float): Int {
        if (java.lang.Float.isNaN(f)) {
            throw IllegalArgumentException("Cannot round NaN value.")
        } else {
            return Math.round(f)
        }
    }

    @JvmStatic
    fun appendValue(current: Any?, element: Any?): Any? {
        return current?.let { existing ->
            if (existing is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                (existing as ArrayList<Any?>).add(element)
                existing
            } else
                ArrayList<Any?>(4).apply {
                    add(existing)
                    add(element)
                }
        } ?: element
    }

    @JvmStatic
    fun toHashSetOf(vararg elements: Any): HashSet<Any> {
        return elements.toHashSet()
    }

    @JvmStatic
    fun findDecoder(components: ComponentLists, data: Any, source: BufferedSource, type: String?): Decoder {
        for (decoder in components.decoders) {
            if (decoder.handles(source, type)) {
                return decoder
            }
        }
        throw IllegalStateException("Unable to decode data. No decoder supports: $data")
    }

    @JvmStatic
    fun escapeBytes(hs: ByteString): String {
        val builder = StringBuilder(hs.size())

        // Iterate one byte at a time
        for (i in 0 until hs.size()) {
            // byteAt yields a signed byte, so 0xFF arrives as -1. The masks below still produce
            // \377, because (b ushr 6) and 3 is 3 and the two lower three-bit fields are 7 each.
            val b = hs.byteAt(i).toInt()

            when (b) {
                '\"'.toInt() -> builder.append("\\\"")
                '\''.toInt() -> builder.append("\\\'")
                '\\'.toInt() -> builder.append("\\\\")
                0x07 -> builder.append("\\a")
                '\b'.toInt() -> builder.append("\\b")
                '\t'.toInt() -> builder.append("\\t")
                '\n'.toInt() -> builder.append("\\n")
                0x0b -> builder.append("\\v")
                '\u000c'.toInt() -> builder.append("\\f")
                '\r'.toInt() -> builder.append("\\r")
                else -> if (b in 32..126) {
                    builder.append(b.toChar())
                } else {
                    builder.append('\\')
                    // Adding 48 maps each digit value from 0 to 7 to its ASCII character. The top
                    // field is masked to two bits because a byte holds only eight.
                    builder.append(((b.ushr(6) and 3) + 48).toChar())
                    builder.append(((b.ushr(3) and 7) + 48).toChar())
                    builder.append(((b and 7) + 48).toChar())
                }
            }
        }
        return builder.toString()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun appendFormatted(appendable: Appendable, element: Any?, transform: ((Any?) -> CharSequence)?) {
        // A given transform takes precedence. Otherwise a Char is appended as one character, and
        // any other non-text value goes through toString, which turns null into the text "null".
        if (transform != null) {
            appendable.append(transform(element))
        } else {
            if (element !is CharSequence) {
                if (element is Char) appendable.append(element) else appendable.append(element.toString())
            } else {
                appendable.append(element as CharSequence?)
            }
        }

    }

    @JvmStatic
    fun isClosingState(state: Int): Boolean {
        return state == 2 || state == 7 || state == 3
    }

    @JvmStatic
    fun isIncompatibleTransition(from: Int, to: Int): Boolean {
        var v = from

        if (v == 5) {
            if (to != 5) {
                return true
            }
            v = 5
        }

        if (v == 6) {
            if (to != 6 && to != 5) {
                return true
            }
            v = 6
        }

        if (v == 4 && to != 4) {
            return true
        }

        if (v == 3 && (to == 2 || to == 7 || to == 1 || to == 8)) {
            return true
        }

        return v == 2 && (to == 1 || to == 8)
    }

    @JvmStatic
    fun isRunningState(state: Int): Boolean {
        return state == 5 || state == 6 || state == 4
    }

    /** A colour's alpha channel from a scaled value, rounded: 127.5 gives 128. */
    fun scaleAlpha(alpha: Float): Int = Math.round(alpha)
}
