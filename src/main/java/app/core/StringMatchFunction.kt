/*
 * Tests whether a string exactly equals the fixed expected value, case-sensitively.
 */
package app.core

class StringMatchFunction(private val expected: String) : Transformer<String, Boolean> {
    override fun invoke(s: String): Boolean {
        return s == expected
    }
}
