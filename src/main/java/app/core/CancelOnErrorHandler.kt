/*
 * Cancels the held job whenever invoked, with any throwable, ignoring the error itself.
 */
package app.core

import kotlinx.coroutines.Job

class CancelOnErrorHandler(
	private val job: Job
): (Throwable) -> Unit {
	override fun invoke(e: Throwable) {
		job.cancel()
	}
}
