/*
 * Declares a Deferred that also takes elements through offer, which returns a Boolean.
 */
package app.core

import kotlinx.coroutines.Deferred

interface ChannelSender<T> : Deferred<T> {
    fun offer(element: T): Boolean
}
