package app.core

/**
 * Runs the TaskRunner task with this id. Any Throwable is passed to reportError, so none leaves
 * run().
 */
class AsyncTaskRunnable(
    private val taskId: Int,
) : Runnable {

    override fun run() {
        // Each guard level skips a crashing instance and reports failures of the level inside it.
        if (isCancelled(this)) return
        try {
            if (isCancelled(this)) return
            try {
                if (isCancelled(this)) return
                try {
                    TaskRunner.runTask(taskId)
                } catch (e: Throwable) {
                    reportError(e, this)
                }
            } catch (e: Throwable) {
                reportError(e, this)
            }
        } catch (e: Throwable) {
            reportError(e, this)
        }
    }
}
