package app.core

import kotlinx.coroutines.DisposableHandle as Completable
import kotlinx.coroutines.Job

/**
 * An empty [Completable] instance that neither can be disposed nor it has parent.
 */
public object NonDisposableHandle : Completable, ChildCancellable {
    /** Does not do anything. */
    override fun dispose() {}

    override val parent: Job? get() = null

    /**
     * Always false: having no parent, it never handles a child's cancellation.
     */
    override fun childCancelled(cause: Throwable): Boolean = false

    override fun toString(): String = "NonDisposableHandle"
}
