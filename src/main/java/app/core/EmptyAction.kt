/*
 * A shared ValueSupplier2 of Unit whose invoke does nothing.
 */
package app.core

object EmptyAction : ValueSupplier2<Unit> {
    override fun invoke() {}
}
