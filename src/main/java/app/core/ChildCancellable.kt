/*
 * A DisposableHandle that also accepts a child's cancellation cause and exposes a nullable parent
 * Job.
 */
package app.core

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

interface ChildCancellable : DisposableHandle {
    public fun childCancelled(cause: Throwable): Boolean

    public val parent: Job?
}
