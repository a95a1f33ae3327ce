/*
 * Carries one request/response exchange over a TransferController, checking body byte counts
 * against the declared lengths and recording I/O failures on the shared connection.
 * RequestBodySink and ResponseBodySource wrap the raw streams, and each reports its first
 * completion, success or failure, to bodyComplete. bodyComplete passes failures to the event
 * listener and then hands the outcome to call.messageDone. trackFailure runs on every failure path
 * and locks the connection while it decides whether the connection may take new exchanges.
 */
package app.core

import java.io.IOException
import java.net.ProtocolException
import java.net.SocketException
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException

/**
 * Transmits a single HTTP request and a response pair. This layers connection management and events
 * on [TransferController], which handles the actual I/O.
 */
class HttpExchange(
    val call: Call2,
    val eventListener: Callback,
    val finder: ExchangeFinder,
    val transferController: TransferController
) {
    /**
     * Captured once at construction; trackFailure and newWebSocketStreams read the connection
     * again from transferController.
     */
    val connection: RealConnection = transferController.connection

    var isDuplexRequest = false
        private set

    /**
     * Requires a non-null request body. A content length of -1 means unknown and turns off the
     * byte-count check in the returned sink.
     */
    fun createRequestBody(request: Request, duplexRequest: Boolean): Sink {
        isDuplexRequest = duplexRequest
        val contentLength = request.body!!.contentLength()
        val rawRequestBody = transferController.createRequestBody(request, contentLength)
        return RequestBodySink(rawRequestBody, contentLength)
    }

    /**
     * Returns null when the controller has no headers yet. A returned builder gets a
     * back-reference to this exchange, and an IOException is reported and tracked before it is
     * rethrown.
     */
    fun readResponseHeaders(expectContinue: Boolean): Response2.Builder? {
        try {
            val result = transferController.readResponseHeaders(expectContinue)
            result?.exchange = this
            return result
        } catch (e: IOException) {
            eventListener.responseFailed(call, e)
            trackFailure(e)
            throw e
        }
    }

    /**
     * The finder records the failure first, and the connection's counters are then changed under
     * its lock. A refused stream is tolerated once: the second refusal (count 2) blocks new
     * exchanges. A cancel counts only when the call won't retry.
     */
    fun trackFailure(e: IOException) {
        finder.trackFailure(e)
        val connection = transferController.connection
        synchronized(connection) {
            when (e) {
                is StreamResetException -> when (e.errorCode) {
                    ErrorCode.REFUSED_STREAM -> {
                        connection.refusedStreamCount++
                        if (connection.refusedStreamCount > 1) {
                            connection.noNewExchanges = true
                            connection.connectionFailureCount++
                        }
                    }
                    ErrorCode.CANCEL -> {
                        if (!call.retryOnFailure) {
                            connection.noNewExchanges = true
                            connection.connectionFailureCount++
                        }
                    }
                    else -> {
                        // Everything else wants a fresh connection.
                        connection.noNewExchanges = true
                        connection.connectionFailureCount++
                    }
                }
                else -> {
                    // On a multiplexed connection only a shutdown stops new exchanges; other
                    // errors return and leave the connection usable.
                    if (connection.isMultiplexed && e !is ConnectionShutdownException) return
                    connection.noNewExchanges = true

                    // If this route hasn't completed a call, avoid it for new connections.
                    if (connection.successCount == 0) {
                        connection.trackFailure(call.client, connection.route, e)
                        connection.connectionFailureCount++
                    }
                }
            }
        }
    }

    /**
     * Needs a live socket, source and sink. A soTimeout of 0 lets reads wait without limit,
     * because web socket frames can arrive at any time.
     */
    @Throws(SocketException::class)
    fun newWebSocketStreams(): WebSocketStreams {
        call.enterNetworkInterceptor()
        val exchangeCodec = transferController.connection
        val socket = exchangeCodec.socket!!
        val source = exchangeCodec.source!!
        val sink = exchangeCodec.sink!!
        socket.soTimeout = 0
        exchangeCodec.markUsedForWebSocket()
        return SessionCloser(this, source, sink, true, source, sink)
    }

    fun verifyListener() {
        // No listener work is done here.
    }

    /**
     * Success produces no event here. The listener hears only of failures, and the failure is
     * tracked before any listener call. The result of call.messageDone is returned to the caller,
     * usually so that it can be thrown.
     */
    fun <E : IOException?> bodyComplete(bytesRead: Long, responseDone: Boolean, requestDone: Boolean, e: E): E {
        if (e != null) {
            trackFailure(e)
        }
        if (requestDone) {
            if (e != null) {
                eventListener.requestFailed(call, e)
            }
        }
        if (responseDone) {
            if (e != null) {
                eventListener.responseFailed(call, e)
            }
        }
        return call.messageDone(this, requestDone, responseDone, e)
    }

    /**
     * Sink that rejects bytes beyond the declared length and a short body on close.
     */
    inner class RequestBodySink(
        delegate: Sink,
        private val contentLength: Long
    ) : ForwardingSink(delegate) {
        private var bytesSent = 0L
        private var closed = false
        private var hasErrors = false

        @Throws(IOException::class)
        override fun write(source: Buffer3, byteCount: Long) {
            check(!closed) { "closed" }

            // For example, with a declared length of 10 and 8 bytes sent, writing 4 more throws
            // "expected 10 bytes but received 12". The throw happens outside the try, so complete
            // is not called.
            if (contentLength != -1L && bytesSent + byteCount > contentLength) {
                var message = "expected $contentLength bytes but received ${bytesSent + byteCount}"
                throw ProtocolException(message)
            }

            try {
                super.write(source, byteCount)
                // The count grows only after the delegate accepts the bytes.
                bytesSent += byteCount
            } catch (e: IOException) {
                // complete returns the same exception, so it is rethrown after it has been
                // reported.
                throw complete(e)
            }
        }

        @Throws(IOException::class)
        override fun flush() {
            try {
                super.flush()
            } catch (e: IOException) {
                throw complete(e)
            }
        }

        @Throws(IOException::class)
        override fun close() {
            // A second close returns at once, even when the first close threw.
            if (closed) return
            closed = true
            // With a declared length of 10 and 6 bytes sent, close throws before the delegate is
            // closed and without calling complete.
            if (contentLength != -1L && bytesSent != contentLength) {
                throw ProtocolException("unexpected end of stream")
            }
            try {
                super.close()
                complete(null)
            } catch (e: IOException) {
                throw complete(e)
            }
        }

        /**
         * Only the first call, successful or not, reaches bodyComplete; later calls just return e.
         */
        fun <E : IOException?> complete(e: E): E {
            if (hasErrors) return e
            hasErrors = true
            return bodyComplete(bytesSent, responseDone = false, requestDone = true, e)
        }
    }

    /**
     * Source that counts bytes received and completes at end of stream, on reaching the declared
     * length, on close or on error.
     */
    inner class ResponseBodySource(
        delegate: Source,
        private val contentLength: Long
    ) : ForwardingSource(delegate) {
        private var bytesReceived = 0L
        private var invokeStartEvent = true
        private var completed = false
        private var closed = false

        init {
            // An empty body is complete right away.
            if (contentLength == 0L) {
                complete(null)
            }
        }

        @Throws(IOException::class)
        override fun read(sink: Buffer3, byteCount: Long): Long {
            check(!closed) { "closed" }
            try {
                val bytesRead = delegate.read(sink, byteCount)

                if (invokeStartEvent) {
                    invokeStartEvent = false
                }

                if (bytesRead == -1L) {
                    complete(null)
                    return -1L
                }

                val newByteCount = bytesReceived + bytesRead

                // With a declared length of 100 and 95 bytes received, a read of 10 gives 105 and
                // throws. Because the throw is inside the try, complete reports the error.
                if (contentLength != -1L && newByteCount > contentLength) {
                    throw ProtocolException("expected $contentLength bytes but received $newByteCount")
                }

                bytesReceived = newByteCount
                // The body completes as soon as the declared length is reached, without waiting
                // for -1. With an unknown length (-1) this check never matches, because the count
                // is never negative.
                if (newByteCount == contentLength) {
                    complete(null)
                }
                return bytesRead
            } catch (e: IOException) {
                throw complete(e)
            }
        }

        @Throws(IOException::class)
        override fun close() {
            // Closing before the body is fully read still completes it, with no error.
            if (closed) return
            closed = true
            try {
                super.close()
                complete(null)
            } catch (e: IOException) {
                throw complete(e)
            }
        }

        /**
         * The completed flag lets only the first completion reach bodyComplete.
         */
        fun <E : IOException?> complete(e: E): E {
            if (completed) return e
            completed = true
            if (e == null && invokeStartEvent) {
                invokeStartEvent = false
            }
            return bodyComplete(bytesReceived, responseDone = true, requestDone = false, e)
        }
    }
}
