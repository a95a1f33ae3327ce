/*
 * Sets headers on each outgoing OkHttp request from suspending value providers, skipping null or
 * blank values and stripping non-ASCII characters from the rest.
 */
package app.core

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import java.text.Normalizer

class HeaderSanitizingInterceptor(
    // header name / value provider
    private val headerProviders: Set<Pair<String, suspend () -> String?>>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        headerProviders.forEach { (header, valueProvider) ->
            val value = runBlocking { valueProvider() }
            if (value.isNullOrBlank()) {
                return@forEach
            }
            // Decompose accented characters and drop everything that is not ASCII
            val cleaned =
                Regex("[^\\p{ASCII}]").replace(Normalizer.normalize(value, Normalizer.Form.NFD), "")
            // header() replaces any existing value of that name; for example "Café" becomes
            // "Cafe", because NFD splits é into e plus a combining accent.
            requestBuilder.header(header, cleaned)
        }

        return chain.proceed(requestBuilder.build())
    }
}
