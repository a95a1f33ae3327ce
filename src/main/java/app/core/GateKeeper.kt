/*
 * Pairs a name with a boolean value, and as a data class compares by both fields.
 */
package app.core

data class GateKeeper(val name: String, val value: Boolean)
