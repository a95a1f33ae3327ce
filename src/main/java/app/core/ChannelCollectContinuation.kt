@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

// collectTo is protected in ChannelFlow, hence the suppressed visibility check above.
@OptIn(InternalCoroutinesApi::class)
suspend fun ChannelCollectContinuation(channelFlow: ChannelFlow<Any?>, scope: ProducerScope<Any?>) = channelFlow.collectTo(scope)
