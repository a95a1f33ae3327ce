package app.core

/** What a failed step is retried on (RetryAction): retry runs the step again with its argument. */
interface RetryTarget {
    fun retry(argument: Any?)
}
