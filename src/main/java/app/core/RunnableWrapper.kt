/*
 * Runnable that, when run, passes the wrapped runnable to the queue's execute.
 */
package app.core

class RunnableWrapper(val queue: RunnableQueue, val runnable: Runnable) : Runnable {
    override fun run() = queue.execute(runnable)
}
