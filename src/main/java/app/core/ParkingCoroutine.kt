/*
 * When the coroutine completes on a different thread, LockSupport.unpark wakes the stored thread;
 * completing on that thread itself skips the unpark.
 */
package app.core

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine

class ParkingCoroutine<T>(
    context: CoroutineContext,
    val thread: Thread,
    val eventLoop: EventLoop?
) : AbstractCoroutine<T>(context, true, true) {
    public override fun afterCompletion(state: Any?) {
        if (Thread.currentThread() != thread) {
            LockSupport.unpark(thread)
        }
    }
}
