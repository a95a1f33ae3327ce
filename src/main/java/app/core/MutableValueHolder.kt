package app.core

/**
 * A [DataStream] whose current value can be read and replaced.
 */
interface MutableValueHolder<T : Any> : DataStream<T>, SuspendConsumer<T> {
    /**
     * Declared var, so implementers must support both reading and writing it.
     */
    var value: T
}
