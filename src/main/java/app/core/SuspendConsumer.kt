package app.core

/**
 * Consumer whose accept may suspend and returns nothing.
 */
interface SuspendConsumer<in T> {
    suspend fun accept(value: T)
}
