/*
 * Declares a single suspending collect method that hands values to a SuspendConsumer.
 */
package app.core

interface SuspendingFlow<out T> {
    suspend fun collect(consumer: SuspendConsumer<T>)
}
