/*
 * Channel sender whose buffer always counts as full, with no overflow or dropping, so an element
 * the base offer does not take is appended to the queue as a pending send node. Cancellation walks
 * the pending nodes, hands each element node to the undelivered-element callback and removes the
 * other nodes from the list.
 */
package app.core

import kotlinx.coroutines.internal.UndeliveredElementException

open class BufferedChannelSender<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : ChannelBase<E>(onUndeliveredElement) {
    override val isBufferAlwaysFull: Boolean get() = true
    override val isBufferFull: Boolean get() = true
    override val isBufferOverflowEnabled: Boolean get() = false
    override val isBufferDropping: Boolean get() = false

    @Suppress("UNCHECKED_CAST")
    override fun onCancelIdempotentList(list: Any?, closed: Closed<*>) {
        // Callback failures are carried from node to node and thrown once at the end, so every
        // node is still handled.
        var undeliveredElementException: UndeliveredElementException? = null
        // Pending senders arrive as a list, a single node, or null when there are none; a list is
        // walked last to first.
        if (list is ArrayList<*>) {
            for (i in (list.size - 1) downTo 0) {
                val sender = list[i] as SendNode
                if (sender is SendChannelBase.SendElement<*>) {
                    undeliveredElementException = onUndeliveredElement
                        ?.callUndeliveredElementCatchingException(sender.element as E, undeliveredElementException)
                } else {
                    sender.removeFromList(closed)
                }
            }
        } else if (list != null) {
            val sender = list as SendNode
            if (sender is SendChannelBase.SendElement<*>) {
                undeliveredElementException = onUndeliveredElement
                    ?.callUndeliveredElementCatchingException(sender.element as E, null)
            } else {
                sender.removeFromList(closed)
            }
        }
        undeliveredElementException?.let { throw it }
    }

    // result is `OFFER_SUCCESS | Closed`
    override fun offerInternal(element: E): Any {
        while (true) {
            // OFFER_FAILED falls through to queueing; success or a Closed result ends the call.
            val offerResult = super.offerInternal(element)
            when {
                offerResult === ResultState.OFFER_SUCCESS -> return ResultState.OFFER_SUCCESS
                offerResult === ResultState.OFFER_FAILED -> {}
                offerResult is Closed<*> -> return offerResult
                else -> error("Invalid offerInternal result $offerResult")
            }
            // Not offered: append the element to the queue unless a receiver or a close is already there
            val send = SendChannelBase.SendElement(element)
            var receiver: ReceiveOrClosed<*>?
            while (true) {
                val prev = queue.prevNode
                if (prev is ReceiveOrClosed<*>) {
                    receiver = prev
                    break
                }
                // addNext fails when the tail changed in the meantime, and the loop then rereads
                // the tail.
                if (prev.addNext(send, queue)) {
                    receiver = null
                    break
                }
            }
            // Null means the element was appended; a waiting receiver restarts the outer loop so
            // the base offer runs again.
            when (receiver) {
                null -> return ResultState.OFFER_SUCCESS
                is Closed<*> -> return receiver
                else -> { /* retry */ }
            }
        }
    }
}
