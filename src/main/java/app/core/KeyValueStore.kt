/*
 * Stores and reads values by string key, typed by a Class, and clears all entries.
 */
package app.core

interface KeyValueStore {
    fun <T> put(key: String, value: T, clazz: Class<T>)

    fun <T> get(key: String, clazz: Class<T>): T?
    
    fun clear()
}
