package app.core

/**
 * What a conversation-kit call answers: its value, or the error that stopped it.
 */
sealed class CallResult<out T> {

    data class Success<T>(val value: T) : CallResult<T>()

    data class Failure<T>(val error: Throwable) : CallResult<T>()
}
