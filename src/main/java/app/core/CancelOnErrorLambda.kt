/*
 * Cancels the held job whenever invoked, ignoring the given cause.
 */
package app.core

import kotlinx.coroutines.Job

internal class CancelOnErrorLambda(val job: Job) : Function1<Throwable?, Unit> {
	override fun invoke(cause: Throwable?) {
		job.cancel()
	}

}
