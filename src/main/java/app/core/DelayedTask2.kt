package app.core

/**
 * A [ScheduledTask] that runs [task] and then notifies its [Stoppable].
 */
internal class DelayedTask2(private val task: Runnable, time: Long, stoppable: Stoppable) :
    ScheduledTask(time, stoppable) {

    public override fun run() {
        try {
            task.run()
        } finally {
            stoppable.removeTask()
        }
    }

    override fun toString(): String = StringBuilder()
        .append("Task[")
        .append(simpleClassName(task))
        .append('@')
        .append(hexHash(task))
        .append(", ")
        .append(time)
        .append(", ")
        .append(stoppable)
        .append(']')
        .toString()
}
