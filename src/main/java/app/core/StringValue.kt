/*
 * Sealed base type for string values, where every subclass carries its text in one field.
 */
package app.core

sealed class StringValue(val text: String)
