/*
 * Wraps a value in angle brackets for its string form.
 */
package app.core

class AngleBracketed(private val value: String?) {

    override fun toString(): String {
        return "<$value>"
    }
}
