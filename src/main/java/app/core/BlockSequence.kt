package app.core

/** Sequence whose elements are produced by running the block as a coroutine. */
class BlockSequence constructor(
    val block: suspend SequenceScope<Any?>.() -> Unit
) : Sequence<Any?> {

    override fun iterator(): Iterator<Any?> {
        // Each call makes a new coroutine, with the iterator as both receiver and completion (the standard
        // library's iterator builder: its SequenceScope can't be extended here).
        val iterator = kotlin.sequences.iterator(block)
        return iterator
    }
}
