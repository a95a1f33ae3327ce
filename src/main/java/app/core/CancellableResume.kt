/*
 * Resumes a continuation with a result while honoring cancellation of its Job. A plain
 * continuation resumes directly. A DispatchedContinuation goes to its dispatcher when dispatch is
 * needed, or is queued when the thread's unconfined loop is already active. Otherwise it resumes
 * inline, with the loop's use count raised around the call.
 */
package app.core

import kotlin.coroutines.Continuation

@JvmField
val UNDEFINED = Symbol("UNDEFINED")

@JvmField
val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

fun <T> Continuation<in T>.resumeCancellable(result: Result<T>, onCancellation: ((Throwable) -> Unit)? = null): Unit {
  var dispatched: DispatchedContinuation<T>? = this as? DispatchedContinuation<T>
  if (dispatched == null) {
    resumeWith(result)
  } else {
    val state = result.toState(onCancellation = onCancellation)
    if (dispatched.dispatcher.isDispatchNeeded(dispatched.context)) {
      // State and mode are stored first because the dispatched task reads them when it runs.
      dispatched._state = state
      dispatched.resumeMode = 1
      dispatched.dispatcher.dispatch(dispatched.context, dispatched)
    } else {
      // No dispatch needed: resume on the current thread's unconfined event loop
      var eventLoop = ThreadLocalEventLoop.eventLoop
      if (eventLoop.isUnconfinedLoopActive) {
        dispatched._state = state
        dispatched.resumeMode = 1
        eventLoop.dispatchUnconfined(dispatched)
      } else {
        eventLoop.incrementUseCount(unconfined = true)
        try {
          var job: Job? = dispatched.context[Job]
          var resumed = false
          // A Job that is no longer active wins over the result: the continuation gets the
          // cancellation exception, and a CompletedWithCancellation handler is told the cause
          // first.
          if (job != null && !job.isActive) {
            var cause = job.getCancellationException()
            if (state is CompletedWithCancellation) {
              state.onCancellation(cause)
            }
            dispatched.resumeWith(Result.failure(cause))
            resumed = true
          }
          if (!resumed) {
            var cont = dispatched.continuation
            var value = dispatched.countOrElement
            var context = cont.context
            var oldValue = updateThreadContext(context, value)
            var undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) updateUndispatchedCompletion(cont, context, oldValue) else null
            try {
              cont.resumeWith(result)
            } finally {
              // The thread context is restored unless an undispatched completion is present and
              // declines to clear it.
              if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
              }
            }
          }
          // Runs events queued while resuming until none remain.
          while (eventLoop.processUnconfinedEvent()) {}
        } catch (e: Throwable) {
          dispatched.handleFatalException(e, null)
        } finally {
          eventLoop.decrementUseCount(unconfined = true)
        }
      }

    }
  }
}
