/*
 * Interface for an object that returns another provider of the same kind, or null.
 */
package app.core

interface CallerFrameProvider {
    fun getCallerFrame(): CallerFrameProvider?
}
