/*
 * Executor that runs each task at once on the calling thread.
 */
package app.core

import java.util.concurrent.Executor

object DirectExecutor : Executor {
    override fun execute(r: Runnable) {
        r.run()
    }
}
