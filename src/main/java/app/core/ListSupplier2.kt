/*
 * A function object that returns the wrapped list, unchanged, on every call.
 */
package app.core

class ListSupplier2(private val list: List<*>) : () -> Any {
    override fun invoke(): Any {
        return list
    }
}
