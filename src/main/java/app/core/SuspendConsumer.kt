package app.core

/**
 * Consumer whose accept may suspend and returns nothing.
 */
interface SuspendConsumer<in T> : kotlinx.coroutines.flow.FlowCollector<T> {
    suspend fun accept(value: T): Unit = consume(value)

    // The same call under the names other collectors give it; a consumer implements one of the
    // three, and as a FlowCollector it collects kotlinx flows too.

    suspend fun consume(value: T): Unit = emit(value)

    override suspend fun emit(value: T): Unit = accept(value)
}
