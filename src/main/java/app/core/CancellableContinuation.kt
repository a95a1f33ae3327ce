/*
 * Contract for a continuation that can be resumed in two steps, failed with an exception, asked
 * whether it is active or completed, and given cancellation handlers.
 */
package app.core

import kotlin.coroutines.Continuation

public interface CancellableContinuation<in T> {
    public val continuation: Continuation<T>
    public fun isCompleted(): Boolean
    public fun isActive(): Boolean
    public fun tryResume(descriptor: ResumeDescriptor): Any?
    public fun completeResume(operation: LinkedNode.PrepareOperation): Any?
    public fun resumeWithException(exception: Throwable)
    public fun invokeOnCancellation(handler: CompletionHandler)
}
