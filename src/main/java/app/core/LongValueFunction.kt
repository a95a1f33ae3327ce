/*
 * A function that ignores its argument and always returns the fixed value.
 */
package app.core

class LongValueFunction(val value: Long) : (Any?) -> Long {
    override fun invoke(input: Any?): Long {
        return value
    }
}
