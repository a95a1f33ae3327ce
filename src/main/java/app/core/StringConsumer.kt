/*
 * Single-method interface taking a String, so a Kotlin lambda converts to it directly.
 */
package app.core

fun interface StringConsumer {
    fun accept(charSequence: String)
}
