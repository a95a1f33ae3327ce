package app.core

/**
 * A list that is filled and then built: an array-backed mutable list until [build] makes it
 * read-only. Its elements stand at [offset] .. [offset] + [length] of the backing array.
 */
class BuilderList<E>(initialCapacity: Int = 10) : BuilderListBase<E>() {
    private var array = arrayOfNulls<Any?>(initialCapacity)
    @JvmField
    var offset: Int = 0
    @JvmField
    var length: Int = 0
    private var isReadOnly = false

    /** Throws when the list was built already. */
    fun ensureOpen() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    fun build(): List<E> {
        ensureOpen()
        isReadOnly = true
        return this
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): E {
        if (index < 0 || index >= length) throw IndexOutOfBoundsException("index: $index, size: $length")
        return array[offset + index] as E
    }

    @Suppress("UNCHECKED_CAST")
    override fun set(index: Int, element: E): E {
        ensureOpen()
        if (index < 0 || index >= length) throw IndexOutOfBoundsException("index: $index, size: $length")
        val old = array[offset + index]
        array[offset + index] = element
        return old as E
    }

    override fun add(index: Int, element: E) {
        ensureOpen()
        if (index < 0 || index > length) throw IndexOutOfBoundsException("index: $index, size: $length")
        if (offset + length == array.size) array = array.copyOf(maxOf(array.size * 2, 10))
        val at = offset + index
        System.arraycopy(array, at, array, at + 1, length - index)
        array[at] = element
        length++
        modCount++
    }

    /** Removes the element at [arrayIndex] of the backing array and returns it. */
    fun removeAtInternal(arrayIndex: Int): Any? {
        modCount++
        val old = array[arrayIndex]
        System.arraycopy(array, arrayIndex + 1, array, arrayIndex, offset + length - arrayIndex - 1)
        array[offset + length - 1] = null
        length--
        return old
    }
}
