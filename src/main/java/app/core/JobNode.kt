/*
 * Node tied to a Job2 that, on dispose, detaches itself from that job's state; the node always
 * reports itself as active and has no unit result.
 */
package app.core

/**
 * A linked node that belongs to a [Job2].
 */
internal abstract class JobNode : LinkedNode(), Completable, Stateful {
    /**
     * Must be assigned before dispose or toString runs, or reading it throws.
     */
    lateinit var job: Job2
    override fun dispose() {
        val oldConnection = job
        // Loops again only when the compare-and-set fails because the state changed; every other
        // branch returns.
        while(true) {
            val listAtForCurrentSegmentId = oldConnection.state
            when(listAtForCurrentSegmentId) {
                is JobNode -> {
                    if(listAtForCurrentSegmentId != this) return
                        val old = JobState.EMPTY_STATE
                        if(Job2.stateUpdater.compareAndSet(oldConnection, listAtForCurrentSegmentId, old)) return
                }

                is Stateful -> {
                    if(listAtForCurrentSegmentId.unitResult != null)
                        removeNode()
                    return
                }

                else -> return
            }
        }
    }

    override val unitResult: UnitResult? get() = null

    override fun isActive(): Boolean = true

    override fun toString(): String =
        javaClass.simpleName + "@" + addressOf(this) + "[job@" + addressOf(job) + "]"
}
