package app.core

/** An element of a [PriorityHeap]: it is told which heap holds it and at which index. */
interface HeapNode {
    fun setHeap(heap: PriorityHeap<*>?)

    fun setIndex(index: Int)
}
