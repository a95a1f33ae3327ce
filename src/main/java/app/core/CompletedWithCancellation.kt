/*
 * Holds a result together with a callback that takes a Throwable cause.
 */
package app.core

data class CompletedWithCancellation(val result: Any?, val onCancellation: (cause: Throwable) -> Unit)
