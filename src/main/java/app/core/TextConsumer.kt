/*
 * Declares a single callback that receives a piece of text.
 */
package app.core

interface TextConsumer {
    fun consume(text: String)
}
