package app.core

/**
 * Consumer whose accept may suspend and returns nothing.
 */
interface SuspendConsumer<T> {
    suspend fun accept(value: T)
}
