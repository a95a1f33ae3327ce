/*
 * Implements both the OkHttp CookieJar and the app's own cookie interface so that no cookie is
 * stored or sent, and passes transformed values through unchanged.
 */
package app.core

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class NoCookies : ItemRepository, CookieJar, ValueTransformer {
    /**
     * Every cookie a response sets is dropped, and loading always returns an empty list, so
     * requests carry none.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = Unit
    override fun loadForRequest(url: HttpUrl): List<Cookie> = emptyList()
    override fun saveCookies(params: HttpUrl, answers: List<app.core.Cookie>) = Unit
    override fun loadCookies(params: HttpUrl): List<app.core.Cookie> = emptyList()

    // Passes the value through unchanged
    override fun transform(value: TransformedValue, options: TransformOptions): TransformedValue = value
}
