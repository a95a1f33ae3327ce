package app.core

object LoginPermissions {
    val permissions = listOf("public_profile", "email")

    /** The read permissions a Facebook sign-in asks for. */
    val DEFAULT get() = permissions
    /**
     * Process-wide and mutable; holds an empty string until assigned.
     */
    var token: String = ""

    /** The no-connection message, read from resources when the application starts. */
    var errorMessage: String = ""

    /** The message of a sign-out answered without data (SignOutContinuation, and SignOutCoroutine from the home menu). */
    const val signOutError = NO_DATA_MESSAGE

    /** The message of a sign-out answered without data (SignOutContinuation). */
    const val UNSUPPORTED_MESSAGE = NO_DATA_MESSAGE

    /** The message of a registration answered without a session (registerCoroutine). */
    const val EMPTY_RESULT_MESSAGE = NO_DATA_MESSAGE

    /** The message of a sign-in answered without a session (LogInCoroutine). */
    const val defaultErrorMessage = ErrorMessages.DEFAULT_MESSAGE

    /** Why the polygons of the store's areas can't be fetched without a store. */
    const val MISSING_STORE_MESSAGE = "No store is chosen"

    /** Why a request failed that brought neither data nor a failure of its own. */
    const val messageUnknownError = ErrorMessages.UNSUPPORTED_OPERATION

    /** The same message, as the collection's load names it. */
    const val DEFAULT_ERROR_MESSAGE = messageUnknownError
}
