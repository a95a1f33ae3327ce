package app.core

/**
 * The default invokeOnTimeout casts the shared delay to TimeoutScheduler and throws if it is not
 * one.
 */
interface Delay {

    fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>)

    // Falls back to the shared default delay implementation.
    fun invokeOnTimeout(timeout: Long, block: Runnable, context: CoroutineContext): Completable =
        (CoroutineModule.delay as TimeoutScheduler).invokeOnTimeout(timeout, block, context)
}
