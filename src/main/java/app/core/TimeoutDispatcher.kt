/*
 * A main dispatcher base that sends timeout scheduling to the default implementation in the Delay
 * interface.
 */
package app.core

abstract class TimeoutDispatcher : MainDispatcherBase(), Delay {
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle = super<Delay>.invokeOnTimeout(timeMillis, block, context)
}
