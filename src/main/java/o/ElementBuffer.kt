/*
 * Base holder for a size, a head index and a 16-slot nullable array.
 */
package o

open class ElementBuffer<T> {

    var size = 0
    var head = 0

    var elements = arrayOfNulls<Any>(16)
}
