/*
 * Wraps a Boolean callback as a function object and forwards each call unchanged.
 */
package app.core

class BooleanCallbackAdapter2(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        callback.invoke(p1)
    }

}
