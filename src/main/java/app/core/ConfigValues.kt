/*
 * Holds a string value together with an integer code and a description.
 */
package app.core

class ConfigValues(
    val value: String,
    val code: Int,
    val description: String
)
