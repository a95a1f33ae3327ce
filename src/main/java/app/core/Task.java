/*
 * Abstract result of an asynchronous operation. Subclasses must report completion, success,
 * cancellation, the result and the exception, and must accept success and failure listeners. Every
 * listener and continuation method with a body throws UnsupportedOperationException, so a subclass
 * has to override each one it supports. Calling one that is not overridden fails at run time, not
 * at compile time.
 */
package app.core;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    /**
     * The overloads with and without an executor are separate methods; overriding one does not
     * make the other work.
     */
    public Task<TResult> addOnCompleteListener(Executor executor, CompletionListener<TResult> vet) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor,
            TaskContinuation<TResult, TContinuationResult> threeTenBP) {
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            TaskContinuation<TResult, TContinuationResult> threeTenBP) {
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor,
            Continuation3<TResult, TContinuationResult> continuation4) {
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Continuation3<TResult, Task<TContinuationResult>> continuation4) {
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    public Task<TResult> addOnCompleteListener(CompletionListener<TResult> vet) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Continuation3<TResult, TContinuationResult> continuation4) {
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor,
            Continuation3<TResult, Task<TContinuationResult>> continuation4) {
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    public Task<TResult> addOnCanceledListener(Executor executor, StickyShape stickyShape) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented");
    }

    /**
     * A subclass must implement all eight abstract members from here down.
     */
    public abstract Exception getException();
    public abstract boolean isCanceled();
    public abstract Task<TResult> addOnFailureListener(Executor executor, Broadcast broadcast);
    public abstract <X extends Throwable> TResult getResult(Class<X> cls);
    public abstract boolean isComplete();
    public abstract TResult getResult();
    public abstract Task<TResult> addOnSuccessListener(Executor executor, UnweatheredHide<? super TResult> unweatheredHide);
    public abstract boolean isSuccessful();
}
