/*
 * Shared base for lists that take their size from, and remove through, a BuilderList that the
 * subclass itself must be.
 */
package app.core

import java.util.AbstractList

abstract class BuilderListBase<ResultType> : AbstractList<ResultType>() {

    final override val size: Int get() = (this as BuilderList<*>).length

    final override fun removeAt(index: Int): ResultType {
        val builder = this as BuilderList<*>
        builder.ensureOpen()
        val size = builder.length
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        // The index is relative to this list, so it is shifted by offset: with offset 3, index 2
        // removes backing element 5.
        @Suppress("UNCHECKED_CAST")
        return builder.removeAtInternal(builder.offset + index) as ResultType
    }

}
