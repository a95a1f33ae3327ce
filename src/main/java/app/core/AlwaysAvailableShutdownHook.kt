/*
 * A ConnectionManager that always reports itself available and whose shutdown does nothing.
 */
package app.core

object AlwaysAvailableShutdownHook : ConnectionManager {
    override val isAvailable: Boolean = true
    override fun shutdown() {}
}
