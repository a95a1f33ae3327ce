package app.core

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation

/**
 * Wraps a continuation so resumes go through the dispatcher, or run on this thread's event loop
 * when the dispatcher says no dispatch is needed.
 */
class DispatchedContinuation<in T>(
    @JvmField val dispatcher: BaseDispatcher,
    @JvmField val continuation: Continuation<T>
) : DispatchedTask<T>(-1), CallerFrameProvider, Continuation<T> by continuation {
    @JvmField
    @Suppress("PropertyName")
    var _state: Any? = UNDEFINED

    @JvmField
    val countOrElement: Any = context.fold<Any?>(0, countAll)!!

    @Suppress("PropertyName")
    @Volatile
    private var _reusableCancellableContinuation: Any? = null

    val isReusable: Boolean get() = _reusableCancellableContinuation != null

    override val callerFrame: CallerFrameProvider? get() = continuation as? CallerFrameProvider

    override val delegate: Continuation<T> get() = this


    fun reset() {
        (_reusableCancellableContinuation as? CancellableContinuation2<*>)?.reset()
    }


    /**
     * A later take returns UNDEFINED until resumeWith stores a new state, so the same state is
     * never handed out twice.
     */
    override fun takeState(): Any? {
        val state = _state
        _state = UNDEFINED
        return state
    }

    fun claimReusableCancellableContinuation(): CancellableContinuation2<T>? {
        while (true) { // lock-free loop on state
            // Empty slot: it is marked claimed and null is returned, so the caller has no
            // continuation to reuse.
            val state = _reusableCancellableContinuation ?: run {
                _reusableCancellableContinuation = REUSABLE_CLAIMED
                return null
            }
            when {
                state is CancellableContinuation2<*> -> { // already have one -- take it
                    if (updater.compareAndSet(this, state, REUSABLE_CLAIMED)) {
                        @Suppress("UNCHECKED_CAST")
                        return state as CancellableContinuation2<T>
                    }
                }
                state === REUSABLE_CLAIMED -> { // claimed elsewhere -- spin until it changes
                }
                state is Throwable -> { // cancelled -- spin until it changes
                }
                else -> error("Inconsistent state $state")
            }
        }
    }

    /**
     * Stores [cause] while the reusable slot is claimed and returns true. Also returns true if the slot
     * already holds a cancellation cause; otherwise clears the slot and returns false.
     */
    fun tryCancel(cause: Throwable) : Boolean {
        while (true) { // lock-free loop on _reusableCancellableContinuation
            val state = _reusableCancellableContinuation
            when {
                state == REUSABLE_CLAIMED -> { // claimed -- store cause of cancellation
                    if (updater.compareAndSet(this, REUSABLE_CLAIMED, cause)) return true
                }
                state is Throwable -> return true // already cancelled
                else -> {
                    // A stored continuation or an empty slot is cleared to null; returns false
                    // because no cause was recorded.
                    if (updater.compareAndSet(this, state, null)) return false
                }
            }
        }
    }

    /**
     * Stores [continuation] in the claimed slot and returns null. If the slot holds a cancellation
     * cause instead, clears the slot and returns that cause.
     */
    fun tryCompleteReusable(continuation: CancellableContinuationHandle<*>): Throwable?  {
        while (true) { // lock-free loop on state
            val state = _reusableCancellableContinuation
            when {
                state === REUSABLE_CLAIMED -> { // claimed -- store the continuation
                    if (updater.compareAndSet(this, REUSABLE_CLAIMED, continuation)) return null
                }
                state is Throwable -> { // cancelled
                    // The require throws if the slot changed between the read and this
                    // compare-and-set.
                    require(updater.compareAndSet(this, state, null))
                    return state
                }
                else -> error("Inconsistent state $state")
            }
        }
    }

    override fun cancelResult(state: Any?, cause: Throwable) {
        if (state is CompletedWithCancellation) {
            state.onCancellation(cause)
        }
    }


    /**
     * Three paths: dispatch when the dispatcher asks for it, queue on the event loop while its
     * unconfined loop is active, otherwise resume inline and drain the queue.
     */
    override fun resumeWith(result: Result<T>) {
        val context = continuation.context
        val state = result.toState()
        if (dispatcher.isDispatchNeeded(context)) {
            _state = state
            resumeMode = 0
            dispatcher.dispatch(context, this)
        } else {
            val eventLoop = ThreadEventLoopHolder.eventLoop
            if (eventLoop.isUnconfinedLoopActive) {
                _state = state
                resumeMode = 0
                eventLoop.dispatchUnconfined(this)
            } else {
                // Use count brackets the inline resume; the finally decrements it even if the
                // resume or the drain throws.
                eventLoop.incrementUseCount(true)
                try {
                    // Thread context is installed only around the resume itself and restored
                    // before queued events are drained.
                    val oldValue = updateThreadContext(context, countOrElement)
                    try {
                        continuation.resumeWith(result)
                    } finally {
                        restoreThreadContext(context, oldValue)
                    }
                    while (eventLoop.processUnconfinedEvent()) { /* loop till there are event to process */
                    }
                } catch (e: Throwable) {
                    // Throwables from the resume or the drain go to handleFatalException instead
                    // of leaving resumeWith.
                    handleFatalException(e, null)
                } finally {
                    eventLoop.decrementUseCount(true)
                }
            }
        }
    }



    override fun toString(): String =
        "DispatchedContinuation[$dispatcher, ${continuation.toDebugString()}]"

    companion object {
        /**
         * The field name string must match the volatile property exactly, or creating the updater
         * fails.
         */
        @JvmField
        val updater = AtomicReferenceFieldUpdater.newUpdater(
            DispatchedContinuation::class.java,
            Any::class.java,
            "_reusableCancellableContinuation"
        )
    }
}
