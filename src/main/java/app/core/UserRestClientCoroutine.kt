package app.core

/**
 * Suspend provider that always yields the captured value.
 */
class UserRestClientCoroutine(
    private val value: String
) : suspend () -> String {
    /**
     * Never suspends and returns to the caller at once.
     */
    override suspend fun invoke(): String = value
}
