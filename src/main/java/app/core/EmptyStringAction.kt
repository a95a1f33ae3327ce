/*
 * Accepts a string and ignores it, acting as a no-op (String) -> Unit.
 */
package app.core

object EmptyStringAction : (String) -> Unit {
    override fun invoke(p1: String) {}
}
