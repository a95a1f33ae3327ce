/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package app.core

object UnitBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
