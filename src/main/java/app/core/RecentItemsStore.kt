/*
 * Declares a list of strings with operations to add and remove entries.
 */
package app.core

interface RecentItemsStore {
    val items: List<String>
    fun add(item: String)
    fun remove(item: String)
}
