package app.core

import app.core.ea

class CancelOnErrorHandler(
	private val job: ea
): (Throwable) -> Unit {
	/**
	 * Any throwable cancels job; the error is neither inspected nor rethrown.
	 */
	override fun invoke(e: Throwable) {
		job.cancel()
	}
}
