package app.core

import kotlinx.coroutines.flow.internal.ChildCancelledException

class ChildSafeScope<T>(
    context: ScopeContext,
    uCont: ResultContinuation<T>
) : DelegatingContinuation<T>(context, uCont) {

    // A cancelled child is not treated as a failure of this scope.
    override fun onException(exception: Throwable): Boolean {
        if (exception is ChildCancelledException) {
            return true
        }
        // Other exceptions go to handleFailure, and its result is returned as is.
        return handleFailure(exception)
    }
}
