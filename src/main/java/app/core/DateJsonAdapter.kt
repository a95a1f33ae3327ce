package app.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date

/** Reads and writes dates as the chat service's JSON has them: RFC 3339 text; null stays null. */
class DateJsonAdapter : JsonAdapter<Date>() {
    private val rfc3339 = Rfc3339DateJsonAdapter().nullSafe()

    override fun fromJson(reader: JsonReader): Date? = rfc3339.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: Date?) = rfc3339.toJson(writer, value)
}
