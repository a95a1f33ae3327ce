/*
 * Stores named values, each with an optional cache key, in an unmodifiable map. Reads go through
 * get, the iterator or cacheKeys, while Builder copies an existing instance's entries into a
 * mutable, insertion-ordered map.
 */
package app.core

import app.core.Parameters.Entry

/**
 * Parameters.
 */
class Parameters private constructor(val map: Map<String, Entry>) : Iterable<Pair<String, Entry>> {

    constructor() : this(emptyMap())

    /**
     * Parameters entry.
     */
    class Entry(val value: Any?, val cacheKey: String?) {

        /**
         * Creates a string representation of the object.
         */
        override fun toString(): String = "Entry(value=$value, cacheKey=$cacheKey)"

        /**
         * Indicates whether two objects are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry) return false
            // Two entries are equal only when both value and cacheKey match; hashCode treats a
            // null as 0.
            if (value != other.value) return false
            if (cacheKey != other.cacheKey) return false
            return true
        }

        /**
         * Creates a hash code for the object.
         */
        override fun hashCode(): Int {
            var result = value?.hashCode() ?: 0
            result = 31 * result + (cacheKey?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Parameters builder.
     */
    class Builder() {
        val map = LinkedHashMap<String, Entry>(emptyMap())

        /**
         * Starts from a copy of the given entries, so later changes to the builder's map leave the
         * source Parameters untouched.
         */
        constructor(parameters: Parameters) : this() {
            map.putAll(parameters.map)
        }
    }

    /**
     * Includes only entries whose cacheKey is non-null, in the map's iteration order. For example,
     * a → Entry(1, "k") and b → Entry(2, null) give {a=k}.
     */
    val cacheKeys: Map<String, String>
        get() {
            if (map.isEmpty()) return emptyMap()
            val keys = LinkedHashMap<String, String>()
            for ((name, entry) in map) {
                entry.cacheKey?.let { keys[name] = it }
            }
            return keys
        }

    /**
     * Returns null both when the name is absent and when its stored value is null.
     */
    operator fun get(name: String): Any? = map[name]?.value

    override fun equals(other: Any?): Boolean = this === other || (other is Parameters && map == other.map)

    override fun hashCode(): Int = map.hashCode()

    /**
     * Builds a new list of pairs on every call, so iteration works on a snapshot.
     */
    override operator fun iterator(): Iterator<Pair<String, Entry>> = map.map { it.key to it.value }.iterator()

    override fun toString(): String = "Parameters(map=$map)"

    companion object {
        @JvmField
        val EMPTY = Parameters()
    }
}
