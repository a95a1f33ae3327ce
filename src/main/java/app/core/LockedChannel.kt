package app.core

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.internal.UndeliveredElementException

/**
 * Holds at most one buffered element, and a newer send replaces it. All reads and writes of the
 * buffer happen under lock.
 */
private open class LockedChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(onUndeliveredElement) {

    private val lock = ReentrantLock()

    /**
     * Buffered element, [EMPTY] when nothing is buffered. Changed through [updateValueLocked].
     */
    private var value: Any? = EMPTY

    override val isBufferAlwaysEmpty: Boolean get() = false
    override val isBufferAlwaysFull: Boolean get() = false
    /**
     * The buffer is never full, so sends never suspend. Offers succeed unless the channel is
     * closed.
     */
    override val isBufferFull: Boolean get() = false

    override fun onCancelIdempotent(wasClosed: Boolean) {
        // The buffer is cleared under the lock. Any undelivered-element exception is thrown only
        // after super's cancellation has run.
        val token = lock.withLock { updateValueLocked(EMPTY) }
        super.onCancelIdempotent(wasClosed)
        if (token != null) throw token
    }

    /**
     * Receivers are queued under the same lock that offerInternal uses to pick between handoff and
     * buffering.
     */
    override fun enqueueReceive(receive: Receive<E>): Boolean = lock.withLock {
        super.enqueueReceive(receive)
    }

    /**
     * This is read under the lock.
     */
    override val isEmpty: Boolean get() = lock.withLock { value === EMPTY }

    override fun bufferDescription(): String = "(value=$value)"

    /**
     * Replaces [value] with [newValue]. A still buffered element is handed to [onUndeliveredElement];
     * the exception that call produced, if any, is returned for the caller to throw.
     */
    private fun updateValueLocked(newValue: Any?): UndeliveredElementException? {
        val old = value
        var token: UndeliveredElementException? = null
        if (old !== EMPTY) {
            token = onUndeliveredElement?.callUndeliveredElementCatchingException(old as E, null)
        }
        value = newValue
        return token
    }

    override fun offerInternal(element: E): Any {
        var receive: QueuedReceive<E>? = null
        lock.withLock {
            closedForSendOrNull()?.let { return it }

            // Direct handoff happens only when nothing is buffered. A receiver that refuses the
            // element has already been removed, so the next one is tried.
            if (value === EMPTY) {
                while (true) {
                    receive = takeFirstReceiveOrPeekClosed() ?: break
                    if (receive is Closed<*>) return receive!!
                    val token = receive!!.tryResumeReceive(element, null)
                    if (token != null) {
                        return@withLock
                    }
                }
            }
            // Any older buffered element is replaced here and goes to onUndeliveredElement.
            val token = updateValueLocked(element)
            if (token != null) throw token
            return OFFER_SUCCESS
        }
        // A waiting receiver took the element; finish its resumption outside the lock
        receive!!.completeResumeReceive(element)
        return receive!!.offerResult()
    }

    /**
     * Takes the buffered element and leaves EMPTY behind. With nothing buffered it returns the
     * closed token or POLL_FAILED.
     */
    override fun pollInternal(): Any? {
        lock.withLock {
            val value = this.value
            return when {
                value !== EMPTY -> {
                    this.value = EMPTY
                    value
                }
                else -> closedForSendOrNull() ?: POLL_FAILED
            }
        }
    }

    override fun pollSelectInternal(select: SelectInstance<*>): Any? {
        lock.withLock {
            val value = this.value
            return when {
                value !== EMPTY -> {
                    // If another clause already won the select, the element stays buffered.
                    if (!select.trySelect()) {
                        return ALREADY_SELECTED
                    }
                    this.value = EMPTY
                    value
                }
                else -> closedForSendOrNull() ?: POLL_FAILED
            }
        }
    }
}
