package app.core

/**
 * A mutable map that keeps its entries in insertion order in two parallel arrays and can be built
 * into a read-only map ([build]). A slot's index stays fixed while the map only grows or removes;
 * removed slots are reclaimed when the arrays grow. [keys], [values] and [entries] are live views
 * ([MapKeySet], [MapValuesView], [EntrySet]); its sets ([SerializedBuiltSet]) use the keys alone.
 */
class CompactHashMap<K, V>(initialCapacity: Int) : MutableMap<K, V> {
    constructor() : this(8)

    private var keysArray = arrayOfNulls<Any?>(maxOf(initialCapacity, 1))
    @JvmField
    var valuesArray: Array<Any?>? = null
    private var presence = BooleanArray(keysArray.size)
    private val slots = HashMap<Any?, Int>()
    /** Slots used so far, removed ones included. */
    private var length = 0
    private var modCount = 0
    private var isReadOnly = false

    /** True once the map was built: it is read-only from then on. */
    val isBuilding: Boolean
        get() = isReadOnly

    override val size: Int
        get() = slots.size

    override fun isEmpty(): Boolean = slots.isEmpty()

    fun build(): Map<K, V> {
        checkIsMutable()
        isReadOnly = true
        return this
    }

    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    /** Checks that the map may change, and counts the change for its iterators. */
    fun prepareForWrite() {
        checkIsMutable()
        modCount++
    }

    fun incrementModCount() {
        prepareForWrite()
    }

    /** The slot of [key], or -1. */
    fun indexOf(key: K): Int = slots[key] ?: -1

    fun indexOfKey(key: K): Int = indexOf(key)

    fun findKey(key: K): Int = indexOf(key)

    /** The slot of the first entry holding [value], or -1. */
    fun indexOfValue(value: V): Int {
        val values = valuesArray ?: return -1
        for (i in 0 until length) {
            if (presence[i] && values[i] == value) return i
        }
        return -1
    }

    /** Adds [key] when it is missing: its new slot, or -(slot + 1) when it was there. */
    fun addKey(key: K): Int {
        prepareForWrite()
        slots[key]?.let { return -it - 1 }
        if (length == keysArray.size) grow()
        val slot = length++
        keysArray[slot] = key
        presence[slot] = true
        slots[key] = slot
        return slot
    }

    /** Removes [key]: the slot it had, or -1 when it was missing. */
    fun removeKey(key: K): Int {
        prepareForWrite()
        val slot = slots[key] ?: return -1
        removeAt(slot)
        return slot
    }

    fun removeAt(index: Int) {
        checkIsMutable()
        slots.remove(keysArray[index])
        keysArray[index] = null
        valuesArray?.set(index, null)
        presence[index] = false
        modCount++
    }

    fun containsEntry(entry: Map.Entry<K, V>): Boolean {
        val slot = indexOf(entry.key)
        return slot >= 0 && valuesArray!![slot] == entry.value
    }

    fun containsAllEntries(entries: Collection<*>): Boolean = entries.all {
        @Suppress("UNCHECKED_CAST")
        it is Map.Entry<*, *> && containsEntry(it as Map.Entry<K, V>)
    }

    override fun containsKey(key: K): Boolean = indexOf(key) >= 0

    override fun containsValue(value: V): Boolean = indexOfValue(value) >= 0

    @Suppress("UNCHECKED_CAST")
    override fun get(key: K): V? {
        val slot = indexOf(key)
        return if (slot < 0) null else valuesArray!![slot] as V
    }

    @Suppress("UNCHECKED_CAST")
    override fun put(key: K, value: V): V? {
        val added = addKey(key)
        val values = valuesArray ?: arrayOfNulls<Any?>(keysArray.size).also { valuesArray = it }
        return if (added < 0) {
            val old = values[-added - 1] as V
            values[-added - 1] = value
            old
        } else {
            values[added] = value
            null
        }
    }

    override fun putAll(from: Map<out K, V>) {
        for ((k, v) in from) put(k, v)
    }

    @Suppress("UNCHECKED_CAST")
    override fun remove(key: K): V? {
        val slot = indexOf(key)
        if (slot < 0) {
            checkIsMutable()
            return null
        }
        val old = valuesArray!![slot] as V
        removeAt(slot)
        return old
    }

    override fun clear() {
        prepareForWrite()
        keysArray.fill(null)
        valuesArray?.fill(null)
        presence.fill(false)
        slots.clear()
        length = 0
    }

    override val keys: MutableSet<K>
        get() = MapKeySet(this)

    override val values: MutableCollection<V>
        get() = MapValuesView(this)

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        @Suppress("UNCHECKED_CAST")
        get() = EntrySet(this as CompactHashMap<Any, Any>) as MutableSet<MutableMap.MutableEntry<K, V>>

    /** Doubles the arrays, first moving the live slots to the front. */
    private fun grow() {
        var to = 0
        for (from in 0 until length) {
            if (!presence[from]) continue
            if (from != to) {
                keysArray[to] = keysArray[from]
                valuesArray?.let { it[to] = it[from] }
                slots[keysArray[to]] = to
            }
            to++
        }
        val newSize = if (to < keysArray.size / 2) keysArray.size else keysArray.size * 2
        keysArray = keysArray.copyOf(newSize).also { it.fill(null, to, newSize) }
        valuesArray = valuesArray?.copyOf(newSize)?.also { it.fill(null, to, newSize) }
        presence = BooleanArray(newSize).also { it.fill(true, 0, to) }
        length = to
    }

    override fun equals(other: Any?): Boolean =
        other === this || other is Map<*, *> && other.size == size && containsAllEntries(other.entries)

    override fun hashCode(): Int {
        var hash = 0
        val values = valuesArray
        for (i in 0 until length) {
            if (presence[i]) hash += keysArray[i].hashCode() xor (values?.get(i)?.hashCode() ?: 0)
        }
        return hash
    }

    override fun toString(): String {
        val sb = StringBuilder("{")
        val it = EntryIterator(this)
        while (it.hasNext()) {
            val e = it.next()
            if (sb.length > 1) sb.append(", ")
            sb.append(if (e.key === this) "(this Map)" else e.key).append('=')
                .append(if (e.value === this) "(this Map)" else e.value)
        }
        return sb.append('}').toString()
    }

    /** Walks the live slots; a change the iterator didn't make ends it with an error. */
    abstract class SlotIterator<K, V>(@JvmField protected val map: CompactHashMap<K, V>) {
        private var next = 0
        @JvmField
        protected var last = -1
        private var expectedModCount = map.modCount

        init {
            skip()
        }

        private fun skip() {
            while (next < map.length && !map.presence[next]) next++
        }

        fun hasNext(): Boolean = next < map.length

        protected fun nextSlot(): Int {
            if (map.modCount != expectedModCount) throw ConcurrentModificationException()
            if (next >= map.length) throw NoSuchElementException()
            last = next++
            skip()
            return last
        }

        fun remove() {
            if (map.modCount != expectedModCount) throw ConcurrentModificationException()
            check(last != -1) { "Call next() before removing element from the iterator." }
            map.checkIsMutable()
            map.removeAt(last)
            last = -1
            expectedModCount = map.modCount
        }
    }

    class KeysIterator<K, V>(map: CompactHashMap<K, V>) : SlotIterator<K, V>(map), MutableIterator<K> {
        @Suppress("UNCHECKED_CAST")
        override fun next(): K = map.keysArray[nextSlot()] as K
    }

    class ValueIterator<K, V>(map: CompactHashMap<K, V>) : SlotIterator<K, V>(map), MutableIterator<V> {
        @Suppress("UNCHECKED_CAST")
        override fun next(): V = map.valuesArray!![nextSlot()] as V
    }

    class EntryIterator<K, V>(map: CompactHashMap<K, V>) :
        SlotIterator<K, V>(map), MutableIterator<MutableMap.MutableEntry<K, V>> {
        override fun next(): MutableMap.MutableEntry<K, V> = Entry(map, nextSlot())
    }

    /** The keys, walked from the map itself ([MapKeySet]). */
    inner class KeyIterator : MutableIterator<K> {
        private val keys = KeysIterator(this@CompactHashMap)
        override fun hasNext(): Boolean = keys.hasNext()
        override fun next(): K = keys.next()
        override fun remove() = keys.remove()
    }

    /** The entry in one slot; setting its value writes to the map. */
    class Entry<K, V>(private val map: CompactHashMap<K, V>, private val slot: Int) : MutableMap.MutableEntry<K, V> {
        @Suppress("UNCHECKED_CAST")
        override val key: K
            get() = map.keysArray[slot] as K

        @Suppress("UNCHECKED_CAST")
        override val value: V
            get() = map.valuesArray!![slot] as V

        @Suppress("UNCHECKED_CAST")
        override fun setValue(newValue: V): V {
            map.checkIsMutable()
            val values = map.valuesArray ?: arrayOfNulls<Any?>(map.keysArray.size).also { map.valuesArray = it }
            val old = values[slot] as V
            values[slot] = newValue
            return old
        }

        override fun equals(other: Any?): Boolean =
            other is Map.Entry<*, *> && other.key == key && other.value == value

        override fun hashCode(): Int = key.hashCode() xor value.hashCode()

        override fun toString(): String = "$key=$value"
    }
}
