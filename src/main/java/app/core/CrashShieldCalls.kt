package app.core

/** The crash shield's check ([ErrorTracker.isCancelled]) as a top-level call, the form the SDK's guarded runnables use. */
fun isCancelled(obj: Any?): Boolean = ErrorTracker.isCancelled(obj)

/** The crash shield's report ([ErrorTracker.reportError]) as a top-level call, the form the SDK's guarded runnables use. */
fun reportError(error: Throwable, origin: Any?) = ErrorTracker.reportError(error, origin)
