package app.core

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * One-shot consensus cell.
 *
 * The first value recorded through [decide] becomes the result and is never replaced.
 * Every participant that calls [process] then gets the decided value passed to [onDecided].
 */
internal abstract class ConsensusValue<T> : Rankable() {
    /**
     * The UNDECIDED sentinel, not null, marks the empty state, so null can itself be a decided
     * value.
     */
    @Volatile private var _consensus: Any? = DecisionState.UNDECIDED

    /** True once a result has been decided. */
    val isDecided: Boolean get() = _consensus !== DecisionState.UNDECIDED

    /** Returns the decided value, or [DecisionState.UNDECIDED] if not yet decided. No side effects. */
    fun peek(): Any? = _consensus

    /**
     * Computes and records a result unless one is already decided, then hands the
     * decided value to [onDecided] and returns it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun process(request: Any?): Any? {
        // Fast path: already decided, skip the computation.
        val current = _consensus
        // Racing callers may all run compute, but only the first value passed to decide is kept.
        val value = if (current !== DecisionState.UNDECIDED) current else decide(compute(request as T))
        // onDecided runs on every call, including the fast path, not only for the winner.
        onDecided(request as T, value)
        return value
    }

    /** Produces the candidate value offered to [decide]. */
    abstract fun compute(request: T): Any?

    /** Called by each participant with the decided [value]. */
    abstract fun onDecided(request: T, value: Any?)

    /** Returns [this]. */
    override fun findOperation(): ConsensusValue<*> = this

    open val rank: Long get() = 0L

    /**
     * CAS [value] as the decision only when no result has been recorded yet.
     * Returns the winning value — the caller's [value] on CAS success,
     * or the concurrently stored result on CAS failure (another thread won the race).
     */
    fun decide(value: Any?): Any? {
        val current = _consensus
        if (current !== DecisionState.UNDECIDED) return current
        while (true) {
            // The comparison is by reference against the sentinel, so distinct values never count
            // as undecided.
            if (consensusUpdater.compareAndSet(this, DecisionState.UNDECIDED, value)) return value
            val now = consensusUpdater.get(this)
            if (now !== DecisionState.UNDECIDED) return now
        }
    }

    companion object {
        /**
         * The field name passed to newUpdater must match _consensus, or class initialisation
         * fails.
         */
        @JvmField
        val consensusUpdater =
            AtomicReferenceFieldUpdater.newUpdater(
                ConsensusValue::class.java,
                Any::class.java,
                "_consensus"
            )
    }
}
