/*
 * A finished coroutine passes its result, converted by toState, on to the delegate. resumeImpl
 * resumes through the intercepted, cancellable path, while resumeRaw calls resumeWith directly.
 */
package app.core

/*
 * Coroutine that hands its result back to the continuation it was created with.
 */
open class DelegatingContinuation<T>(
    context: CoroutineContext,
    delegate: Continuation2<in T>
) : CoroutineBase<T>(context, dropCaller = true, resumesOnStart = true), CallerFrameProvider {

    /**
     * The cast drops the in-projection so results can be handed on without further casts.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val delegate: Continuation2<T> = delegate as Continuation2<T>

    /**
     * Null unless the delegate implements CallerFrameProvider.
     */
    final override val callerFrame: CallerFrameProvider?
        get() = delegate as? CallerFrameProvider

    final override fun mustBeUndispatched(): Boolean = true

    override fun resumeImpl(result: Any?) {
        delegate.intercepted().resumeCancellableWith(result.toState(delegate))
    }

    override fun resumeRaw(result: Any?) {
        delegate.resumeWith(result.toState(delegate))
    }
}
