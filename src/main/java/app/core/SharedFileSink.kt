package app.core

/**
 * A file opened once and shared by several readers ([ReferenceCountedSink]): its [Handle] counts the readers
 * still open and whether a close was asked for; the last reader to close then releases it.
 */
abstract class SharedFileSink {
    /** Releases the handle's file once no reader holds it. */
    abstract fun release(handle: Handle)

    class Handle(val owner: SharedFileSink) {
        var referenceCount = 0
        var closeRequested = false
    }
}
