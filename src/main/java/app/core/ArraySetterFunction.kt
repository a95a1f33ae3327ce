/*
 * Callback that writes each value it receives into one fixed slot of the holder's array.
 */
package app.core

class ArraySetterFunction(
    private val holder: ArrayHolder<Any?>,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        holder.array[index] = value
    }
}
