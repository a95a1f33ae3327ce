/*
 * Continuation that makes sure its context holds UploadContextKey and resumes the delegate inside
 * the delegate's thread context. A saved context and value, if set, are restored first and
 * cleared.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation

class ThreadContextContinuation<T>(
    context: CoroutineContext,
    delegate: Continuation<T>
) : DelegatingContinuation<T>(
    context.let { if (it[UploadContextKey] == null) it + UploadContextKey else it }, delegate
) {
    // Set from outside; when non-null, resumeWithState restores it before switching contexts.
    var savedContext: CoroutineContext? = null
    var savedValue: Any? = null

    // Returns whether saved state was present, so that the caller knows whether it owns the
    // restore.
    fun clearUndispatchedState(): Boolean {
        if (savedContext == null) return false
        savedContext = null
        savedValue = null
        return true
    }

    override fun resumeWithState(state: Any?) {
        // Restore a saved thread context before resuming
        val savedContext = savedContext
        if (savedContext != null) {
            restoreThreadContext(savedContext, savedValue)
            clearUndispatchedState()
        }
        val context = delegate.context
        val oldValue = updateThreadContext(context, null)
        val newValue = CompletionState.recoverResult(state, delegate)
        // NO_THREAD_ELEMENTS means nothing was changed, so no undispatched completion is
        // registered.
        val result = if (oldValue !== NO_THREAD_ELEMENTS) {
            updateUndispatchedCompletion(delegate, context, oldValue)
        } else null
        try {
            delegate.resumeWith(newValue)
        } finally {
            // The context is restored here when no completion was registered, or when that
            // completion still held saved state; otherwise it is left as is.
            if (result == null || result.clearUndispatchedState()) {
                restoreThreadContext(context, oldValue)
            }
        }
    }
}
