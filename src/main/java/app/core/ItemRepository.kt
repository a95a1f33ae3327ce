/*
 * Saves and loads cookie lists keyed by an okhttp HttpUrl.
 */
package app.core

import okhttp3.HttpUrl as RequestParams

interface ItemRepository {
    fun saveCookies(params: RequestParams, answers: List<Cookie>)
    fun loadCookies(params: RequestParams): List<Cookie>

    companion object {
        // Exposed to Java as a static field.
        @JvmField
        val NONE: ItemRepository = NoCookies()
    }
}
