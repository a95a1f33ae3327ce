package app.core

/**
 * A job of a task queue: [name] names it, [cancelable] tells whether cancelling the queue drops it.
 * Reading [delayMillis] runs it once and gives the delay until its next run (-1 for none).
 */
abstract class BaseJob(val name: String, val cancelable: Boolean = true) {
    abstract val delayMillis: Long

    override fun toString(): String = name
}
