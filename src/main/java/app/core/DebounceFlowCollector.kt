package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

// Stands in for null values passed through the channel
private object NullSentinel

// Marks that the upstream has completed
private object DoneSentinel

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun <T> CoroutineScope.debounceInternal(
    downstream: FlowCollector<T>,
    timeoutMillis: (T) -> Long,
    upstream: Flow<T>
) {
    // Upstream values are sent through a rendezvous channel, nulls boxed as NullSentinel
    val values = produce<Any> {
        upstream.collect { value -> send(value ?: NullSentinel) }
    }
    // Null: nothing held. NullSentinel: a held null. DoneSentinel: ends the loop.
    var pending: Any? = null

    while (pending !== DoneSentinel) {
        var timeout = 0L
        if (pending != null) {
            // Recomputed from the held value on each pass, so every new value sets its own delay.
            timeout = timeoutMillis((if (pending === NullSentinel) null else pending) as T)
            require(timeout >= 0L) { "Debounce timeout should not be negative" }

            // A zero timeout emits the pending value right away
            if (timeout == 0L) {
                downstream.emit((if (pending === NullSentinel) null else pending) as T)
                pending = null
            }
        }

        // Wait for the next value, or emit the pending one once its timeout passes
        select<Unit> {
            // With nothing held, no timeout is registered and the select waits on the channel
            // alone.
            if (pending != null) {
                onTimeout(timeout) {
                    downstream.emit((if (pending === NullSentinel) null else pending) as T)
                    pending = null
                }
            }
            // A value arriving before the timeout replaces the held one, which is dropped without
            // being emitted.
            values.onReceiveCatching { result ->
                result
                    .onSuccess { pending = it }
                    .onFailure {
                        // A failed upstream rethrows its cause and the held value is not emitted.
                        if (it != null) throw it
                        // Upstream closed normally: emit the last pending value
                        if (pending != null) {
                            downstream.emit((if (pending === NullSentinel) null else pending) as T)
                        }
                        pending = DoneSentinel
                    }
            }
        }
    }
}
