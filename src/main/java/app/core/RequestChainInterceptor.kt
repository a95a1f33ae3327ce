/*
 * Interceptor that passes each request on unchanged and returns the chain's response.
 */
package app.core

import okhttp3.Interceptor
import okhttp3.Response

class RequestChainInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response =
      chain.proceed(chain.request())
}
