/*
 * The suppression gives access to the coroutines library's internal AbortFlowException. The first
 * emitted value is stored in the holder, and then collection is aborted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.flow.internal.AbortFlowException

class SingleValueCollector(private val holder: ResultHolder2) : SuspendConsumer<Any?> {
    override suspend fun emit(value: Any?) {
        holder.value = value
        // Stops collecting after the first value
        throw AbortFlowException(this)
    }
}
