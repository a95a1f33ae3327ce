/*
 * Runs the held worker's onStop callback when invoked.
 */
package app.core

class WorkerStopTask(
    @JvmField val worker : ManagedWorker
) : () -> Unit {
    override fun invoke() {
        worker.onStop.invoke()
    }
}
