/*
 * Both a coroutine scope and a channel that elements can be sent into.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

interface ScopedChannel<E> : CoroutineScope, SendChannel<E>
