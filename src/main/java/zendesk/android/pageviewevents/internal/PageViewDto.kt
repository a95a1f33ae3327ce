/*
 * Holds a page view's title, navigator language and user agent, each bound to the same-named JSON
 * key.
 */
package zendesk.android.pageviewevents.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageViewDto(
    @Json(name = "pageTitle") val pageTitle: String,
    @Json(name = "navigatorLanguage") val navigatorLanguage: String,
    @Json(name = "userAgent") val userAgent: String
)
