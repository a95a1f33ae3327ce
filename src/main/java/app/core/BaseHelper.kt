/*
 * Adds nothing to CoroutineEventReporter; it is open so other classes can extend it.
 */
package app.core

open class BaseHelper : CoroutineEventReporter()
