package app.core

import java.util.concurrent.locks.LockSupport

/**
 * An EventLoop tied to one thread (currentThread), which it unparks when a block is queued from
 * another thread.
 */
abstract class EventLoopBase : EventLoop() {
    abstract fun currentThread(): Thread

    override fun wake() {
        val thread = currentThread()
        if (Thread.currentThread() !== thread) LockSupport.unpark(thread)
    }
}
