/*
 * Describes one page view event for JSON: six non-null strings plus a nested PageViewDto, each
 * bound to the JSON key of the same name.
 */
package zendesk.android.pageviewevents.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageViewEventDto(
    @Json(name = "url") val url: String,
    @Json(name = "buid") val buid: String,
    @Json(name = "channel") val channel: String,
    @Json(name = "version") val version: String,
    @Json(name = "timestamp") val timestamp: String,
    @Json(name = "suid") val suid: String,
    @Json(name = "pageView") val pageView: PageViewDto
)
