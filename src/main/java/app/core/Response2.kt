/*
 * Models an HTTP response as a value: status, protocol, headers, optional body, and linked
 * network, cache and prior responses. Builder collects the parts, either fresh or copied from an
 * existing response, and build() checks the required ones. Cache-Control is parsed from the
 * headers on first use and kept. Closing the response closes its body, which must exist.
 */
package app.core

import java.io.Closeable

class Response2 internal constructor(

    val request: Request2,

    val protocol: Protocol,

    val message: String,

    val code: Int,

    val handshake: Handshake?,
    val headers: Headers2,
    val body: ResponseBody?,
    val networkResponse: Response2?,

    val cacheResponse: Response2?,

    val priorResponse: Response2?,

    val sentRequestAtMillis: Long,
    val receivedResponseAtMillis: Long,

    internal val exchange: HttpExchange?,

) : Closeable {
    fun isSuccessful(): Boolean {
        // Any 2xx code counts, e.g. 204 is successful while 199 and 301 are not.
        return code in 200..299
    }

    /**
     * Memo for cacheControl(); stays null until the first call.
     */
    private var cacheControl: CacheControl? = null

    /**
     * The first call parses the headers and stores the result; later calls return that same
     * instance.
     */
    fun cacheControl(): CacheControl {
        return cacheControl ?: CacheControl.parse(headers).also {
            cacheControl = it
        }
    }

    /**
     * Falls back to defaultValue, which is null unless given, when the header lookup yields null.
     */
    fun headerOrNull(name: String, defaultValue: String? = null): String? = headers[name] ?: defaultValue

    override fun close() {
        // A response with no body throws IllegalStateException here instead of closing nothing.
        checkNotNull(body) { "response is not eligible for a body and must not be closed" }.close()
    }

    override fun toString(): String {
        // Includes only protocol, code, message and URL; headers and body are left out.
        return "Response{protocol=" +
            protocol + ", code=" + code + ", message=" +
            message + ", url=" + request.url + '}'
    }

    /**
     * Mutable builder whose fields are internal, so code in the same module can set parts this
     * class gives no setter, such as code and body.
     */
    class Builder {
        internal var request: Request2? = null
        internal var protocol: Protocol? = null
        /**
         * -1 marks the code as unset; build() rejects any negative code.
         */
        internal var code = -1
        internal var message: String? = null
        internal var handshake: Handshake? = null
        /**
         * Kept as a builder so header() can edit it in place; each constructor initialises it.
         */
        internal var headers: Headers2.Builder
        internal var body: ResponseBody? = null
        internal var networkResponse: Response2? = null
        internal var cacheResponse: Response2? = null
        internal var priorResponse: Response2? = null
        internal var sentRequestAtMillis: Long = 0
        internal var receivedResponseAtMillis: Long = 0
        internal var exchange: HttpExchange? = null

        constructor() {
            headers = Headers2.Builder()
        }

        /**
         * Copies every field so a changed copy can be built; the headers get their own builder
         * through newBuilder().
         */
        internal constructor(response: Response2) {
            request = response.request
            protocol = response.protocol
            code = response.code
            message = response.message
            handshake = response.handshake
            headers = response.headers.newBuilder()
            body = response.body
            networkResponse = response.networkResponse
            cacheResponse = response.cacheResponse
            priorResponse = response.priorResponse
            sentRequestAtMillis = response.sentRequestAtMillis
            receivedResponseAtMillis = response.receivedResponseAtMillis
            exchange = response.exchange
        }

        /**
         * Sets the status line to `message`.
         */
        fun message(message: String): Builder = apply {
            this.message = message
        }

        /**
         * Sets the headers of this response to `headers`.
         */
        fun headers(headers: Headers2): Builder = apply {
            // Replaces all current headers, including any set earlier through header().
            this.headers = headers.newBuilder()
        }

        /**
         * Sets the header named `name` to `value`. If this response already has any headers
         * with that name, they are all replaced.
         */
        fun header(name: String, value: String): Builder = apply {
            // Validating first means an invalid name or value throws before any existing header is
            // removed.
            Headers2.checkName(name)
            Headers2.checkValue(value, name)
            // With two existing X-A headers, header("X-A", "1") leaves exactly one, whose value is
            // 1.
            headers.removeAll(name)
            headers.addLenient(name, value)
        }


        /**
         * Sets the cached response produced by this client for supplying [Response2.cacheResponse].
         */
        fun cacheResponse(cacheResponse: Response2?): Builder = apply {
            // Null is allowed and clears the field; a non-null cache response must carry no body
            // and no linked responses.
            checkSupportResponse("cacheResponse", cacheResponse)
            this.cacheResponse = cacheResponse
        }

        /**
         * Does nothing for null; otherwise each require throws IllegalArgumentException naming the
         * field, e.g. "cacheResponse.body != null".
         */
        private fun checkSupportResponse(name: String, response: Response2?) {
            response?.run {
                require(body == null) { "$name.body != null" }
                require(networkResponse == null) { "$name.networkResponse != null" }
                require(cacheResponse == null) { "$name.cacheResponse != null" }
                require(priorResponse == null) { "$name.priorResponse != null" }
            }
        }

        fun protocol(protocol: Protocol): Builder = apply { this.protocol = protocol }

        fun request(request: Request2): Builder = apply { this.request = request }

        /**
         * @throws IllegalStateException if [request], [protocol], [code], or [message] are missing.
         */
        fun build(): Response2 {
            val code = code
            // An unset code of -1 fails here with "code < 0: -1"; request, protocol and message
            // are then checked in that order, each throwing IllegalStateException if null.
            check(code >= 0) { "code < 0: $code" }
            return Response2(
                request = checkNotNull(request) { "request == null" },
                protocol = checkNotNull(protocol) { "protocol == null" },
                message = checkNotNull(message) { "message == null" },
                code = code,
                handshake = handshake,
                headers = headers.build(),
                body = body,
                networkResponse = networkResponse,
                cacheResponse = cacheResponse,
                priorResponse = priorResponse,
                sentRequestAtMillis = sentRequestAtMillis,
                receivedResponseAtMillis = receivedResponseAtMillis,
                exchange = exchange
            )
        }
    }
}
