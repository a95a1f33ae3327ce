/*
 * An ItemSource of T that can also hand out another ItemSource through buffer(size).
 */
package app.core

interface BufferedFlow<T> : ItemSource<T> {
    fun buffer(size: Int): ItemSource<T>
}
