/*
 * Pairs a suspend block over a ScopedChannel with the context, capacity and overflow settings
 * handed to ChannelBase.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

open class ActionBlock<T>(
    open val block: suspend (ScopedChannel<T>) -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelBase<T>(context, capacity, onBufferOverflow) {

    /**
     * Names the block before the base text.
     */
    override fun toString(): String = "block[$block] -> ${super.toString()}"
}
