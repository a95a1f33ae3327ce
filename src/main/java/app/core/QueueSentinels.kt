/*
 * Declares one shared REMOVE_PREPARED marker, exposed to Java as a static field.
 */
package app.core

@JvmField
val REMOVE_PREPARED: Any = AngleBracketed("REMOVE_PREPARED")
