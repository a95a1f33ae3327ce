package app.core

/**
 * A handler told the cause (null on normal completion) when the job it is registered with
 * completes or is cancelled; invoking it runs handle.
 */
abstract class CompletionHandlerBase : (Throwable?) -> Unit {
    abstract fun handle(cause: Throwable?)
}
