package app.core

/**
 * Messages of the exceptions that stand in for a missing throwable when a result has no data.
 */
object ErrorMessages {
    const val UNSUPPORTED_OPERATION = NO_DATA_MESSAGE
    const val DEFAULT_MESSAGE = NO_DATA_MESSAGE
    const val EMPTY_RESULT = NO_DATA_MESSAGE
}
