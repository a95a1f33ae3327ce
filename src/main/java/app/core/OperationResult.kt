package app.core

/**
 * Nothing fills the unused side, so by covariance Success and Failure fit any OperationResult<T>.
 * Error is the failure side as callers test for it; Failure is one.
 */
sealed class OperationResult<out T> {

    data class Success<T>(val value: T) : OperationResult<T>()

    open class Error(open val error: Throwable) : OperationResult<Nothing>() {
        /** The error under the name some callers read it by. */
        val value: Throwable get() = error
    }

    data class Failure(override val error: Throwable) : Error(error)
}
