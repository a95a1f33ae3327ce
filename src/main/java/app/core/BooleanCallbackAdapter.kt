/*
 * Wraps a Boolean callback as a function object and forwards each call unchanged.
 */
package app.core

class BooleanCallbackAdapter(
    private val callback: (Boolean) -> kotlin.Unit
) : (Boolean) -> kotlin.Unit {
    override fun invoke(p1: Boolean) {
        callback.invoke(p1)
    }
}
