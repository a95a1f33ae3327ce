/*
 * Gives each thread its own EventLoop, created on first request as a ThreadHolder for that thread
 * and reused afterwards.
 */
package app.core

object ThreadEventLoopHolder {
    private val threadLocal = ThreadLocal<EventLoop>()

    fun current(): EventLoop {
        return threadLocal.get() ?: run {
            val eventLoop = ThreadHolder(Thread.currentThread())
            threadLocal.set(eventLoop)
            return eventLoop
        }
    }
}
