/*
 * Outcome of an operation: success, or one of three kinds of failure.
 */
package app.core

enum class ResultStatus {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
