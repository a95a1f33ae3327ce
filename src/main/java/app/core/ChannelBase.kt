package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Base of ActionBlock: the context, buffer capacity and overflow policy its channel is made with.
 */
abstract class ChannelBase<T>(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow
)
