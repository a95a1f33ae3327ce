package app.core

/** Runs SDK work off the calling thread, on the Facebook SDK's executor ([AppContext.backgroundExecutor]). */
object TaskRunner {
    @JvmStatic
    fun run(task: Runnable) = AppContext.backgroundExecutor().execute(task)
}
