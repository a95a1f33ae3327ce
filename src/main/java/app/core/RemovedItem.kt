/*
 * Wraps a removed ListItem, and toString renders it as Removed[...] around the item's own text.
 */
package app.core

internal class RemovedItem(val item: ListItem) {
    override fun toString(): String = "Removed[$item]"
}
