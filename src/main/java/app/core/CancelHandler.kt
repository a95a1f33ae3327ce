package app.core

/** Runs when a job is cancelled, with the cause (null for a plain cancel). */
abstract class CancelHandler : (Throwable?) -> Unit {
    abstract override fun invoke(cause: Throwable?)
}
