/*
 * Reads a scheduler switch from a system property, lets a continuation hand its context and value
 * to the nearest cancellable caller frame, and adds a default dispatcher when a merged context
 * lacks one.
 */
package app.core

@JvmField
val useCoroutinesScheduler = when (val value = getSystemProperty("kotlinx.coroutines.scheduler")) {
    // Unset, empty or "on" turns it on, and "off" turns it off; any other value makes
    // initialization fail with an error.
    null, "", "on" -> true
    "off" -> false
    else -> error("System property 'kotlinx.coroutines.scheduler' has unrecognized value '$value'")
}

fun prepareCancellableContinuation(
    caller: Continuation<*>,
    context: CoroutineContext,
    value: Any?
): CancellableDispatchedContinuation<*>? {
    if (caller !is CallerFrameProvider) return null
    if (context[UploadContextKey] == null) return null
    // Walk up the caller frames until a stack marker or the first cancellable continuation
    var completion: CancellableDispatchedContinuation<*>? = null
    var frame: CallerFrameProvider = caller
    // Stops at a stack marker, at a null caller frame, or at the first cancellable continuation
    // above caller; caller itself is never taken as the match.
    while (frame !is CoroutineStackMarker) {
        frame = frame.callerFrame ?: break
        if (frame is CancellableDispatchedContinuation<*>) {
            completion = frame
            break
        }
    }
    completion?.let {
        it.capturedContext = context
        it.capturedValue = value
    }
    return completion
}

fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
    val combined = scope.coroutineContext + context
    val defaultDispatcher = RequestDefaults.defaultDispatcher
    // For example, a scope holding only a Job plus an empty context has no interceptor, so the
    // default dispatcher is added.
    return if (combined !== defaultDispatcher && combined[CoroutineDispatchInterceptor.Key] == null)
        combined + defaultDispatcher else combined
}
