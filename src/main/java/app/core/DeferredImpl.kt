/*
 * Exposes a coroutine as a Deferred result and a select clause by forwarding await, getCompleted
 * and select registration to internal AbstractCoroutine helpers, which the file-level suppression
 * makes callable. The casts to T are unchecked because those helpers return untyped values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.SelectInstance

open class DeferredImpl<T>(
    context: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<T>(context, initParentJob = true, active = active), Deferred<T>, SelectClause1<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T

    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T

    /**
     * The coroutine itself serves as the clause, so select reaches registerSelectClause1 below.
     */
    override val onAwait: SelectClause1<T>
        get() = this

    override fun <R> registerSelectClause1(select: SelectInstance<R>, block: suspend (T) -> R) =
        registerSelectClause1Internal(select, block)
}
