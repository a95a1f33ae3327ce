package app.core

/**
 * Nothing fills the unused side, so by covariance Success and Failure fit any OperationResult<T,
 * E>.
 */
sealed class OperationResult<out T, out E> {

    data class Success<T>(val value: T) : OperationResult<T, Nothing>()

    data class Failure<E>(val error: E) : OperationResult<Nothing, E>()
}
