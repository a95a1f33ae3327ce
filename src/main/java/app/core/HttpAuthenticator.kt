package app.core

/**
 * Handles an HTTP authentication failure.
 */
interface HttpAuthenticator {
    /**
     * Returns a request answering the challenge in [response], or null.
     */
    fun authenticate(route: Route?, response: Response2?): Request?

    companion object {
        // One shared instance, created with the companion object.
        val NONE: HttpAuthenticator = NoneAuthenticator()
    }
}
