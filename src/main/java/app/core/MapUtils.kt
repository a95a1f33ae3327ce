/*
 * Builds and copies maps from pairs. The LinkedHashMap and HashMap targets are sized with
 * mapCapacity, and LinkedHashMap results keep insertion order. Empty inputs yield emptyMap, and
 * single-entry inputs to mapFromPairs and copyToMap yield a singleton map.
 */
package app.core

import java.util.Collections
import java.util.LinkedHashMap

public inline fun <K, V, M : MutableMap<in K, in V>> Iterable<Pair<K, V>>.putAllPairs(destination: M): M {
    for ((k, v) in this) {
        destination.put(k, v)
    }
    return destination
}

public fun <K, V> MutableMap<in K, in V>.putAllPairs(vararg pairs: Pair<K, V>) {
    for ((k, v) in pairs) {
        put(k, v)
    }
}

@Suppress("UNCHECKED_CAST")
public fun <K, V> Iterable<Pair<K, V>>.mapFromPairs(): Map<K, V> {
    // The casts require the receiver to be a Collection, and a List when it holds one pair. Any
    // other Iterable fails with ClassCastException.
    return when (val size = (this as Collection<Pair<K, V>>).size) {
        0 -> emptyMap()
        1 -> with((this as List<Pair<K, V>>)[0]) {
            Collections.singletonMap(first, second)
        }
        else -> putAllPairs(LinkedHashMap(mapCapacity(size)))
    }
}

public fun <K, V> Map<K, V>.copyToMap(): Map<K, V> {
    return when (size) {
        0 -> emptyMap()
        1 -> toSingletonMap()
        else -> this.copyOfMap()
    }
}

public fun <K, V> Map<out K, V>.copyOfMap(): Map<K, V> {
    return LinkedHashMap(this)
}

public inline fun <K, V> mapOfPairs(vararg pairs: Pair<K, V>): Map<K, V> =
    if (pairs.isNotEmpty()) LinkedHashMap<K, V>(mapCapacity(pairs.size)).apply { putAllPairs(*pairs) } else emptyMap()

/**
 * Unlike mapOfPairs, this always returns a new mutable HashMap, even when no pairs are given.
 */
public inline fun <K, V> hashMapOfPairs(vararg pairs: Pair<K, V>): HashMap<K, V> =
    HashMap<K, V>(mapCapacity(pairs.size)).apply { putAllPairs(*pairs) }
