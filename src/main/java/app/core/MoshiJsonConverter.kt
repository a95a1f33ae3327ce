/*
 * Implements JsonCodec with Moshi, creating an adapter for the requested class on each call.
 */
package app.core

import com.squareup.moshi.Moshi

internal class MoshiJsonConverter(
    private val moshi: Moshi = Moshi.Builder().build()
) : JsonCodec {

    override fun <T> fromJson(source: String, clazz: Class<T>): T? {
        // Any exception while parsing becomes null instead of propagating, so null can mean
        // invalid input as well as a JSON null.
        return try {
            moshi.adapter(clazz).fromJson(source)
        } catch (e: Exception) {
            null
        }
    }

    override fun <T> toJson(value: T, type: Class<T>): String {
        // Unlike fromJson, serialization errors here propagate to the caller.
        return moshi.adapter(type).toJson(value)
    }
}
