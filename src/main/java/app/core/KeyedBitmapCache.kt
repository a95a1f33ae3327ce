package app.core

/**
 * Values grouped under their keys (SizeStrategyBitmapPool: bitmaps by byte size), the groups kept
 * from least to most recently used: get(key) takes a value out of that key's group and makes it the
 * most recent; removeLast() takes one out of the least recent group. An emptied group goes.
 */
class KeyedBitmapCache<K : Any, V : Any> {

    private val groups = LinkedHashMap<K, ArrayList<V>>()

    fun put(key: K, value: V) {
        groups.getOrPut(key) { ArrayList() }.add(value)
    }

    operator fun get(key: K): V? {
        val group = groups.remove(key) ?: return null
        val value = group.removeAt(group.size - 1)
        if (group.isNotEmpty()) groups[key] = group
        return value
    }

    fun removeLast(): V? {
        val entries = groups.entries.iterator()
        if (!entries.hasNext()) return null
        val group = entries.next().value
        val value = group.removeAt(group.size - 1)
        if (group.isEmpty()) entries.remove()
        return value
    }

    override fun toString() = groups.entries.joinToString(", ", "{", "}") { "${it.key}=${it.value.size}" }
}
