package app.core

import kotlin.coroutines.coroutineContext

/**
 * A flow that invokes the given [action] when this flow is started to be collected.
 */
class OnStartFlow<T>(
    val action: SuspendAction<CollectionConsumer<T>>,
    val upstream: SuspendingFlow<T>
) : SuspendingFlow<T> {

    override suspend fun collect(collector: CollectionConsumer<T>) {
        // The action sees only this wrapper; upstream below is given the unwrapped collector.
        SafeCollector(collector, coroutineContext).let { safe ->
            try {
                action(safe)
            } finally {
                // Released even if the action throws, and then upstream is never collected.
                safe.releaseIntercepted()
            }
        }
        upstream.collect(collector)
    }
}
