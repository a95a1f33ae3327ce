/*
 * Finds a healthy connection for the call, wraps its codec in an Exchange stored on the call, and
 * proceeds down the chain with that exchange.
 */
package app.core

import java.io.IOException
import okhttp3.internal.connection.RouteException

object ConnectInterceptor : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val realChain = chain as RealInterceptorChain
    val call = realChain.call
    // The call must still expect exchanges and have neither body open.
    synchronized(call) {
      check(call.expectMoreExchanges) { "released" }
      check(!call.responseBodyOpen)
      check(!call.requestBodyOpen)
    }
    val exchangeFinder = call.exchangeFinder!!
    val client = call.client
    val codec = try {
      exchangeFinder.findHealthyConnection(
        realChain.connectTimeoutMillis,
        realChain.readTimeoutMillis,
        realChain.writeTimeoutMillis,
        client.pingIntervalMillis,
        client.retryOnConnectionFailure,
        realChain.request.method != "GET"
      ).newCodec(client, realChain)
    } catch (e: RouteException) {
      // Records the failure, then rethrows unchanged.
      exchangeFinder.trackFailure(e.lastConnectException)
      throw e
    } catch (e: IOException) {
      exchangeFinder.trackFailure(e)
      // Other I/O failures are recorded and wrapped as a RouteException.
      throw RouteException(e)
    }
    val exchange = Exchange(call, call.eventListener, exchangeFinder, codec)
    call.interceptorScopedExchange = exchange
    call.exchange = exchange
    // Both bodies are marked open, so reentering this interceptor for the call fails the checks
    // above.
    synchronized(call) {
      call.requestBodyOpen = true
      call.responseBodyOpen = true
    }
    if (call.canceled) throw IOException("Canceled")
    val connectedChain = realChain.copy(exchange = exchange)
    return connectedChain.proceed(realChain.request)
  }
}
