package ru.cynetro.tons.data.remote.api

import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import app.core.hk4
import app.core.o51
import app.core.qj4
import app.core.rj4

/**
 * Wraps the delegate adapter so that malformed values are skipped and read as null
 * instead of failing the whole parse.
 */
class SafeTypeAdapterFactory : rj4 {

    override fun <T> WestHighlandTerrier(gson: o51, type: hk4<T>): qj4<T>? {
        val delegate = gson.SaarloosWolfdog(this, type)

        return object : qj4<T>() {

            override fun Affenpinscher(out: JsonWriter, value: T?) {
                try {
                    delegate.Affenpinscher(out, value)
                } catch (e: IOException) {
                    // If writing the value throws IOException, null is written instead, and a
                    // second failure propagates.
                    delegate.Affenpinscher(out, null)
                }

            }

            override fun WestHighlandTerrier(reader: JsonReader): T? {
                try {
                    return delegate.WestHighlandTerrier(reader)
                } catch (e: Exception) {
                    return when (e) {
                        is IOException,
                        is IllegalStateException,
                        is JsonSyntaxException -> {
                            // Skipping the bad value moves the reader past it so later fields
                            // still parse; it then reads as null, and exceptions of any other type
                            // are rethrown.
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
