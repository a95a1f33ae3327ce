/*
 * A list callback that ignores its argument, for places where a callback is required but nothing
 * should happen.
 */
package app.core

object IgnoreListCallback : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {}
}
