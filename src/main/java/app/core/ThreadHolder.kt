/*
 * An event loop that reports a fixed thread, given at construction, as its current thread.
 */
package app.core

class ThreadHolder(private val thread: Thread) : EventLoopBase() {

    public override fun currentThread(): Thread {
        return this.thread
    }
}
