/*
 * Stream pair whose close releases the HttpExchange's connection with the fixed arguments -1,
 * true, true and null.
 */
package app.core

class SessionCloser(
        val exchange: HttpExchange,
        val source: ByteSource,
        val sink: ByteSink,
        client: Boolean,
        streamSource: ByteSource,
        streamSink: ByteSink
) : DuplexConnection.Streams(client, streamSource, streamSink) {

    override fun close() {
        exchange.releaseConnection(-1L, true, true, null)
    }
}
