package app.core

/**
 * Collects items and hands them on together: [flush] takes the items collected; [shouldFlush] tells
 * whether the buffer is full ([capacity] items or more).
 */
open class FlushableBuffer<T>(private val capacity: Int, private val sink: (List<T>) -> Unit) {
    val items: MutableList<T> = ArrayList()

    fun add(item: T) {
        items.add(item)
    }

    fun shouldFlush(): Boolean = items.size >= capacity

    fun flush(snapshot: List<T>) {
        snapshot.forEach { items.remove(it) }
        if (snapshot.isNotEmpty()) sink(snapshot)
    }
}
