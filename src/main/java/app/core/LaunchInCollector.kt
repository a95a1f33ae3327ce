/*
 * Collects the wrapped suspending flow into NoOpCollector.instance, suspending until collection
 * returns.
 */
package app.core

internal class LaunchInCollector(
    private val flow: SuspendingFlow<Any>
)  {
    suspend fun collect() {
        flow.collect(NoOpCollector.instance)
    }
}
