/*
 * Runs a wrapped task once its delay has passed and then stops its Stoppable.
 */
package app.core

import app.core.DebugStrings.classSimpleName as simpleClassName
import app.core.DebugStrings.hexAddress as hexHash

/**
 * A [ScheduledTask] that runs [task] and then notifies its [Stoppable].
 */
internal class DelayedTask2(private val task: Runnable, time: Long, stoppable: Stoppable) :
    ScheduledTask(time, stoppable) {

    /**
     * The finally block stops the Stoppable even when the task throws.
     */
    public override fun run() {
        try {
            task.run()
        } finally {
            stoppable.stop()
        }
    }

    /**
     * Renders as Task[<task class>@<task hash>, <delay>, <stoppable>].
     */
    override fun toString(): String = StringBuilder()
        .append("Task[")
        .append(simpleClassName(task))
        .append('@')
        .append(hexHash(task))
        .append(", ")
        .append(delay)
        .append(", ")
        .append(stoppable)
        .append(']')
        .toString()
}
