package app.core

/**
 * Progress and Error each carry an int code. Empty is a single shared instance with no data.
 */
sealed class ResultState2 {
    class Progress(val code: Int) : ResultState2()
    class Error(val code: Int) : ResultState2()
    object Empty : ResultState2()

    /** Whether a user is signed in. */
    enum class Status { Authorized, Unauthorized }
}
