/*
 * Single shared no-argument function that does nothing and returns Unit.
 */
package app.core

object UnitProvider : Function0<Unit> {
    override fun invoke() = Unit
}
