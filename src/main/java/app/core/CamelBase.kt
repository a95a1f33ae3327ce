/*
 * Declares one parameterless execute operation that implementers carry out when invoked.
 */
package app.core

interface CamelBase {
    fun execute()
}
