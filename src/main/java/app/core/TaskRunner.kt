package app.core

/** Runs SDK work off the calling thread, on the Facebook SDK's executor ([AppContext.backgroundExecutor]). */
object TaskRunner {
    @JvmStatic
    fun run(task: Runnable) = AppContext.backgroundExecutor().execute(task)

    /** The SDK tasks by the id an [AsyncTaskRunnable] names: 0 is [SafeInitTask]. */
    private val tasks: List<Runnable> = listOf(SafeInitTask)

    /** Runs the task with this id on the calling thread. */
    @JvmStatic
    fun runTask(id: Int) = tasks[id].run()
}
