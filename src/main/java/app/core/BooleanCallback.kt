/*
 * Wraps a lambda as a (Boolean) -> Unit class and forwards each call unchanged.
 */
package app.core

class BooleanCallback(private val callback: (value: Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = callback(value)
}
