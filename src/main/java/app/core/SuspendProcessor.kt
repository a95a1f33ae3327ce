/*
 * Declares one suspending operation that applies an image result to a drawable view target.
 */
package app.core

internal interface SuspendProcessor {
    suspend fun transition(target: DrawableViewSource, result: ImageResult)
}
