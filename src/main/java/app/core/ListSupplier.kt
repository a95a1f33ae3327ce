/*
 * Function object that returns, on every call, the list it was constructed with.
 */
package app.core

class ListSupplier(private val list: List<*>) : () -> List<*> {
    override fun invoke(): List<*> {
        return list
    }
}
