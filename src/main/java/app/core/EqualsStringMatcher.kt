/*
 * Matches a string only when it equals the expected text exactly, including case.
 */
package app.core

class EqualsStringMatcher(private val expect: String) : Function1<String, Boolean> {

    override fun invoke(p1: String): Boolean = p1 == expect
}
