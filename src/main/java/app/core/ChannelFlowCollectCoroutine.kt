/*
 * Collects a ChannelFlow by running its producer block in a child coroutine that writes into a
 * channel, while this coroutine emits everything from that channel into the collector. The
 * surrounding coroutineScope keeps the call suspended until both sides finish, and a failure in
 * either cancels the other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

// Uses ChannelFlow internals: the full produce overload and collectToFun.
internal suspend fun <T> ChannelFlow<T>.collectChannelFlowCollectCoroutine(collector: FlowCollector<T>) {
    coroutineScope {
        // OPTIONAL_CHANNEL becomes BUFFERED because a real channel is needed here, and ATOMIC
        // start guarantees the producer begins running even if cancelled first.
        val channel = produce(
            context = context,
            capacity = if (capacity == Channel.OPTIONAL_CHANNEL) Channel.BUFFERED else capacity,
            onBufferOverflow = onBufferOverflow,
            start = CoroutineStart.ATOMIC,
            onCompletion = null,
            block = collectToFun
        )
        // Returns only after the channel is closed by the producer finishing.
        collector.emitAll(channel)
    }
}
