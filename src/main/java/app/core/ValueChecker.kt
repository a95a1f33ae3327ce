/*
 * Validates a string value, either alone or together with an element index.
 */
package app.core

interface ValueChecker {
    fun isValid(value: String): Boolean
    fun isValid(elementIndex: Int, value: String): Boolean
}
