package app.core

/** SDK debug logging is on in debug builds only. */
fun isDebugLoggingEnabled(): Boolean = CompletionState.isDebuggable()
