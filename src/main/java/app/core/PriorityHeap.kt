/*
 * Array-backed binary min-heap whose nodes are told their heap and their current slot, so a node
 * can be removed from the middle by its index. add appends a node and sifts it up; poll removes
 * the root; removeAt moves the last node into the gap and sifts it up or down. swap keeps each
 * node's stored index in step with its slot, and a removed node is detached with heap null and
 * index -1.
 */
package app.core

open class PriorityHeap<T> where T : HeapNode, T : Comparable<T> {

    var items: Array<T?>? = null

    @Volatile
    private var size: Int = 0

    fun add(node: T) {
        node.setHeap(this)
        var items = items
        // Starts at four slots and doubles when full, so a fifth add grows the array to eight.
        if (items == null) {
            @Suppress("UNCHECKED_CAST")
            items = arrayOfNulls<HeapNode>(4) as Array<T?>
        } else if (size >= items.size) {
            items = items.copyOf(size * 2)
        }
        val index = size
        items[index] = node
        this.items = items
        this.size++
        node.setIndex(index)
        siftUp(index)
    }

    fun isEmpty(): Boolean {
        return size == 0
    }

    fun peek(): T? {
        // Returns slot 0, the smallest node, without removing it, or null when the heap is empty.
        return items?.get(0)
    }

    fun poll(): T? {
        // Locks on the heap while taking the root, and returns null when it is empty.
        synchronized(this) {
            return if (size > 0) removeAt(0) else null
        }
    }

    fun removeAt(index: Int): T {
        val items = items!!
        this.size--
        if (index < size) {
            swap(index, size)
            var parent = (index - 1) / 2
            // If the moved node is smaller than its parent it climbs; otherwise it sinks toward
            // the smaller child until no child is smaller.
            if (index > 0 && items[index]!! < items[parent]!!) {
                swap(index, parent)
                siftUp(parent)
            } else {
                parent = index
                while (true) {
                    val child = parent * 2 + 1
                    if (child >= size) {
                        break
                    }
                    var minChild = child
                    if (child + 1 < size && items[minChild+1]!! < items[minChild]!!) {
                        minChild++
                    }
                    if (items[parent]!! <= items[minChild]!!) {
                        break
                    }
                    swap(parent, minChild)
                    parent = minChild
                }
            }
        }
        val node = items[this.size]!!
        node.setHeap(null)
        node.setIndex(-1)
        items[this.size] = null
        return node
    }

    fun siftUp(index: Int) {
        var current = index
        while (current > 0) {
            val items = items!!
            val parent = (current - 1) / 2
            if (items[parent]!! > items[current]!!) {
                swap(current, parent)
                current = parent
            } else {
                break
            }
        }
    }

    fun swap(from: Int, to: Int) {
        val items = items!!
        val parentNode = items[to]!!
        val currentNode = items[from]!!
        items[from] = parentNode
        items[to] = currentNode
        parentNode.setIndex(from)
        currentNode.setIndex(to)
    }

}
