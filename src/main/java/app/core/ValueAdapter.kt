package app.core

/**
 * Subclasses read and write a value addressed by an Operation descriptor.
 */
public abstract class ValueAdapter {

    public var descriptor: Operation<*>? = null

    public abstract fun read(descriptor: Operation<*>): Any?

    public abstract fun write(descriptor: Operation<*>, value: Any?)
}
