/*
 * Wraps the regular Gson adapter of every type, found past this factory, so failed reads and
 * writes degrade to null rather than aborting.
 */
package ru.cynetro.tons.data.remote.api

import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * Wraps the delegate adapter so that malformed values are skipped and read as null
 * instead of failing the whole parse.
 */
class SafeTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Asking for the delegate past this factory avoids getting this same wrapper back and
        // recursing.
        val delegate = gson.getDelegateAdapter(this, type)

        return object : TypeAdapter<T>() {

            override fun write(out: JsonWriter, value: T?) {
                try {
                    delegate.write(out, value)
                } catch (e: IOException) {
                    // On an IOException the delegate is asked to write null in place of the value.
                    delegate.write(out, null)
                }

            }

            override fun read(reader: JsonReader): T? {
                try {
                    return delegate.read(reader)
                } catch (e: Exception) {
                    // Only these three parse failures are absorbed; any other exception propagates
                    // unchanged.
                    return when (e) {
                        is IOException,
                        is IllegalStateException,
                        is JsonSyntaxException -> {
                            // Skipping moves past the bad value, e.g. a string where an object is
                            // expected, so the remaining fields of the enclosing object can still
                            // be read.
                            reader.skipValue()
                            null
                        }
                        else -> throw e
                    }
                }
            }
        }
    }
}
