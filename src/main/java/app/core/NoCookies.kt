package app.core

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Drops every response cookie and sends none, so no session persists between calls.
 */
object NoCookies : CookieJar, ValueTransformer {
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = Unit
    override fun loadForRequest(url: HttpUrl): List<Cookie> = emptyList()

    // Passes the value through unchanged
    override fun transform(value: TransformedValue, options: TransformOptions): TransformedValue = value
}
