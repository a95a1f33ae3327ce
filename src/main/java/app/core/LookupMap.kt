/*
 * Read-only map extended with a lookup function from key to value.
 */
package app.core

interface LookupMap<K, V> : Map<K, V> {

    fun lookup(key: K): V
}
