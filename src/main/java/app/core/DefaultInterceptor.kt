package app.core

import okhttp3.Interceptor
import okhttp3.Response

/**
 * First interceptor of the API client. Nothing in the app tells it to change a request, so it
 * passes each one on unchanged.
 */
object DefaultInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
