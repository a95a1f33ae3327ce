/*
 * A function object that takes Unit and does nothing.
 */
package app.core

object NoOpUnitFunction : (Unit) -> Unit {
    override fun invoke(unit: Unit) = Unit
}
