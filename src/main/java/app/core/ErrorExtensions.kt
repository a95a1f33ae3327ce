package app.core

/** Socket errors, timeouts and unknown hosts count as network errors; null does not. */
fun Throwable?.isNetworkError(): Boolean = this != null && ApiErrorParser.isNetworkError(this)

/** The message to show the user for this error. */
fun Throwable.getMessage(): String = ApiErrorParser.errorMessage(this)

/** A failure as the state a page shows for it: one error event (the page's error view tells no failure from another). */
fun Throwable.toErrorState(): Event<Unit> = Event(Unit)
