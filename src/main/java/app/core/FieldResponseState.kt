/*
 * Holds a title and a response string, both empty by default.
 */
package app.core

data class FieldResponseState(
    val title: String = "",
    val response: String = "",
)
