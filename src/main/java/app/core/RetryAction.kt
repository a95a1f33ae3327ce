/*
 * Callback that ignores the throwable it receives and retries the target with the captured
 * argument.
 */
package app.core

import kotlin.jvm.internal.Lambda

class RetryAction(
    private val target: RetryTarget,
    private val argument: Any?
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        target.retry(argument)
    }
}
