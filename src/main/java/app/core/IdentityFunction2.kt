/*
 * Function object that returns its one argument unchanged, null included.
 */
package app.core

object IdentityFunction2 : (Any?) -> Any? {

    override fun invoke(p1: Any?) = p1
}
