package app.core

/** Sequence whose elements are produced by running the block as a coroutine. */
class BlockSequence constructor(
    val block: suspend SequenceScope<Any?>.() -> Unit
) : Sequence<Any?> {

    override fun iterator(): Iterator<Any?> {
        val iterator = BlockIterator<Any?>()
        // Each call makes a new coroutine, with the iterator as both receiver and completion.
        iterator.nextStep = block.createCoroutineUnintercepted(receiver = iterator, completion = iterator)
        return iterator
    }
}
