/*
 * An abstract base for reading and writing values through an Operation descriptor, with a settable
 * current descriptor.
 */
package app.core

import app.core.ConsensusValue as Operation

internal abstract class ValueAdapter {

    public var descriptor: Operation<*>? = null

    public abstract fun read(descriptor: Operation<*>): Any?

    public abstract fun write(descriptor: Operation<*>, value: Any?)
}
