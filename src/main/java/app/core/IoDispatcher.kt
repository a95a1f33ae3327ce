/*
 * One shared dispatcher that refuses closing; IO wraps it with a parallelism limit.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher

object IoDispatcher : SchedulerDispatcher() {

    /**
     * Default limit is max(64, cores): 8 cores gives 64.
     */
    val IO: CoroutineDispatcher = LimitingDispatcher(
            this, systemProp("kotlinx.coroutines.io.parallelism", 64.coerceAtLeast(CpuCount.cores)), "Dispatchers.IO", 1
    )

    override fun close() {
        throw UnsupportedOperationException("Dispatchers.Default cannot be closed")
    }

    override fun toString(): String = "Dispatchers.Default"
}
