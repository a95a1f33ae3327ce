/*
 * Enumerates input kinds, each carrying its string value.
 */
package app.core

enum class InputType(internal val value: String) {
    TEXT("text"),
    EMAIL("email"),
    SELECT("select");

    companion object
}
