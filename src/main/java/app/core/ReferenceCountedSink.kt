package app.core


class ReferenceCountedSink(
    private val counter: SharedFileSink.Handle,
    private val source: ByteSource,
    delegate: ByteSource
) : ForwardingSource(delegate) {

    var closed = false

    override fun close() {
        // super.close() runs on every call; only the count update is guarded against repeated
        // closes.
        super.close()
        if (closed) return

        closed = true
        // The last reader to close releases a handle that is waiting for removal
        synchronized(counter.owner) {
            counter.referenceCount--
            if (counter.referenceCount == 0 && counter.closeRequested) {
                counter.owner.release(counter)
            }
        }
    }
}
