/*
 * Value type holding an id, status and name, compared by all three.
 */
package app.core

data class App(
    val id: String,
    val status: String,
    val name: String
)
