/*
 * Converts PageViewEventDto to and from JSON objects with Moshi. fromJson reads the object's keys
 * and matches each to a field by its index in options. It reads the six strings through one shared
 * String adapter and pageView through a PageViewDto adapter, then requires all seven fields before
 * it builds the object. toJson writes the same seven keys in a fixed order. Unknown keys are
 * skipped, while null values and missing keys throw.
 */
package zendesk.android.pageviewevents.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ATTENTION!!! DO NOT Change it manually.
 *
 * This code was generated from `PageViewEventDto`.
 */
class PageViewEventDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PageViewEventDto>() {
  /**
   * The order of these names fixes the indices that selectName returns, so cases 0 to 6 in
   * fromJson must stay in step with it.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "url",
          "buid",
          "channel",
          "version",
          "timestamp",
          "suid",
          "pageView")

  /**
   * One String adapter serves all six string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "url")

  private val pageViewDtoAdapter: JsonAdapter<PageViewDto> = moshi.adapter(
      PageViewDto::class.java, emptySet(), "pageView")

  override fun fromJson(reader: JsonReader): PageViewEventDto {
    // A field still null after the loop was never seen. A key repeated in the input overwrites the
    // value read before it.
    var url: String? = null
    var buid: String? = null
    var channel: String? = null
    var version: String? = null
    var timestamp: String? = null
    var suid: String? = null
    var pageView: PageViewDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An index of -1 means the key is not in options. Its name and value are both skipped,
          // so an extra key does not fail parsing.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          url = stringAdapter.fromJson(reader)
          // A JSON null throws here at once. An absent key is caught only after the loop.
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }

        1 -> {
          buid = stringAdapter.fromJson(reader)
          if (buid == null) {
            throw Util.unexpectedNull("buid", "buid", reader)
          }
        }

        2 -> {
          channel = stringAdapter.fromJson(reader)
          if (channel == null) {
            throw Util.unexpectedNull("channel", "channel", reader)
          }
        }

        3 -> {
          version = stringAdapter.fromJson(reader)
          if (version == null) {
            throw Util.unexpectedNull("version", "version", reader)
          }
        }

        4 -> {
          timestamp = stringAdapter.fromJson(reader)
          if (timestamp == null) {
            throw Util.unexpectedNull("timestamp", "timestamp", reader)
          }
        }

        5 -> {
          suid = stringAdapter.fromJson(reader)
          if (suid == null) {
            throw Util.unexpectedNull("suid", "suid", reader)
          }
        }

        6 -> {
          pageView = pageViewDtoAdapter.fromJson(reader)
          if (pageView == null) {
            throw Util.unexpectedNull("pageView", "pageView", reader)
          }
        }

        else -> {}
      }
    }
    reader.endObject()

    // A null here means the key never appeared. The checks run in declaration order, so if both
    // url and suid are missing, the error names url.
    if (url == null) {
      throw Util.missingProperty("url", "url", reader)
    }
    if (buid == null) {
      throw Util.missingProperty("buid", "buid", reader)
    }
    if (channel == null) {
      throw Util.missingProperty("channel", "channel", reader)
    }
    if (version == null) {
      throw Util.missingProperty("version", "version", reader)
    }
    if (timestamp == null) {
      throw Util.missingProperty("timestamp", "timestamp", reader)
    }
    if (suid == null) {
      throw Util.missingProperty("suid", "suid", reader)
    }
    if (pageView == null) {
      throw Util.missingProperty("pageView", "pageView", reader)
    }

    // The checks above let every local be passed as non-null.
    return PageViewEventDto(
        url = url,
        buid = buid,
        channel = channel,
        version = version,
        timestamp = timestamp,
        suid = suid,
        pageView = pageView
      )
  }

  override fun toJson(writer: JsonWriter, value: PageViewEventDto?) {
    // A null value is refused rather than written as a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The keys go out in the same order as options, and every key is written because no field can
    // be null.
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("buid")
    stringAdapter.toJson(writer, value.buid)
    writer.name("channel")
    stringAdapter.toJson(writer, value.channel)
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value.timestamp)
    writer.name("suid")
    stringAdapter.toJson(writer, value.suid)
    writer.name("pageView")
    pageViewDtoAdapter.toJson(writer, value.pageView)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PageViewEventDto)"
}
